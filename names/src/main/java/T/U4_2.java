/*
 * Declares the String form of OutlinedTextField as a. Its 23 value parameters need three
 * change-flag ints, because each int holds flags for ten parameters: changed covers value to
 * trailingIcon, changed1 covers prefix to minLines, and changed2 covers interactionSource, shape
 * and colors. onValueChange gets each edited String, and the label, icon and text slots are
 * Function2 lambdas taking the Composer and a flags int.
 */
package T;

import names.Real;

/** material3's OutlinedTextFieldKt. */
@Real("androidx/compose/material3/OutlinedTextFieldKt")
public final class U4_2 {
    private U4_2() {
    }

    /** OutlinedTextField(String value, ...). */
    @Real("OutlinedTextField")
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle,
            kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix,
            kotlin.jvm.functions.Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        throw new AssertionError();
    }
}
