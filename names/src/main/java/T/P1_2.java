/*
 * Declares FloatingActionButton as a, with no defaults int after changed. The fixed mask 126 is
 * binary 1111110, so bits 1 to 6 are set: modifier through interactionSource take their defaults,
 * while onClick at bit 0 and content at bit 7 are always passed.
 */
package T;

import names.Real;

/** material3's FloatingActionButtonKt. */
@Real("androidx/compose/material3/FloatingActionButtonKt")
public final class P1_2 {
    private P1_2() {
    }

    /** FloatingActionButton-X-z6DiA without the defaults mask (126), through the project's material.FloatingButtons. */
    @Real("material/FloatingButtons#floatingActionButton")
    public static void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor,
            androidx.compose.material3.FloatingActionButtonElevation elevation,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
