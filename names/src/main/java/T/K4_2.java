/*
 * Declares TabRow as a. selectedTabIndex picks the tab the indicator marks, indicator is a
 * Function3 that receives the tab positions, and tabs is the Function2 slot holding the Tab calls.
 */
package T;

import names.Real;

/** material3's TabRowKt. */
@Real("androidx/compose/material3/TabRowKt")
public final class K4_2 {
    private K4_2() {
    }

    @Real("TabRow-pAZo6Ak")
    public static void a(int selectedTabIndex, androidx.compose.ui.Modifier modifier, long containerColor, long contentColor,
            kotlin.jvm.functions.Function3 indicator, kotlin.jvm.functions.Function2 divider,
            kotlin.jvm.functions.Function2 tabs, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }
}
