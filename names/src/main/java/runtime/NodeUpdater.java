/*
 * A static binding for setting a value on the current node: update hands the composer, the value
 * and the setter block to the mapped set-impl.
 */
package runtime;

import names.Real;

/** Compose's Updater (a layout node's setters). */
@Real("androidx/compose/runtime/Updater")
public final class NodeUpdater {
    private NodeUpdater() {
    }

    @Real("set-impl")
    public static void update(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        throw new AssertionError();
    }
}
