/*
 * Declares material3's Button with the exact parameter list that Remap checks, so each call to
 * button is renamed to ButtonKt.Button.
 */
package app.ui.theme;

import names.Real;

/** material3's ButtonKt. */
@Real("androidx/compose/material3/ButtonKt")
public final class ButtonCompose {
    private ButtonCompose() {
    }

    /**
     * The trailing composer, changed and defaults follow Compose's calling convention, and
     * ButtonColorSet is checked as ButtonColors, so the remapped descriptor must equal the real
     * Button's.
     */
    @Real("Button")
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, ButtonColorSet colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }
}
