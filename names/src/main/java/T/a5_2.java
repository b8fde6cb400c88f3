/*
 * Declares material3's Text as the static b. Its 17 value parameters need two change-flag ints of
 * ten parameters each: changed covers text to textAlign, and changed1 covers lineHeight to style.
 * Colors and text sizes travel as packed longs.
 */
package T;

import names.Real;

/** material3's TextKt. */
@Real("androidx/compose/material3/TextKt")
public class a5_2 {
    /**
     * The constructor is protected rather than private so that TextKt can extend this class.
     */
    protected a5_2() {
    }

    @Real("Text--4IGK_g")
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        throw new AssertionError();
    }
}
