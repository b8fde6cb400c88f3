/*
 * Declares material3's Tab as a. Both colors travel as long because Compose packs a Color into one
 * long. content is a Function3 receiving the column scope, the Composer and a flags int, and
 * defaults has one bit per value parameter.
 */
package T;

import names.Real;

/** material3's TabKt. */
@Real("androidx/compose/material3/TabKt")
public final class C4_2 {
    private C4_2() {
    }

    /** Tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource, content). */
    @Real("Tab-bogVsAg")
    public static void a(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, long selectedContentColor, long unselectedContentColor,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }
}
