/*
 * d becomes ComposedModifierKt.materializeModifier(Composer, Modifier)Modifier; check() fails the
 * run if the library lacks that exact descriptor.
 */
package i0;

import names.Real;

/** Compose ui's ComposedModifierKt. */
@Real("androidx/compose/ui/ComposedModifierKt")
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier): the modifier that a layout node takes. */
    @Real("materializeModifier")
    public static androidx.compose.ui.Modifier d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }
}
