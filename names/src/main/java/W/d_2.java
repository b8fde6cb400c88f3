/*
 * Holds two Compose runtime helpers under short names. U runs block with value on the node being
 * built, but only when the node is new or value differs from the remembered one. Y turns a packed
 * changed-flags int into the one passed onward.
 */
package W;

import names.Real;

/** Compose runtime statics that R8 merged into one class: RecomposeScopeImplKt's, Updater's. */
@Real("androidx/compose/runtime/RecomposeScopeImplKt")
public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, block): the node setter of a layout's Updater. */
    @Real("androidx/compose/runtime/Updater#set-impl")
    public static void U(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        throw new AssertionError();
    }

    @Real("updateChangedFlags")
    public static int Y(int flags) {
        throw new AssertionError();
    }
}
