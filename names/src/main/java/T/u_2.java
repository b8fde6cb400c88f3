/*
 * Declares TopAppBar as b. title and navigationIcon are Function2 slots, actions is a Function3
 * receiving the row scope, expandedHeight is a dp float, and colors is a TopAppBarColors. changed
 * and defaults follow the usual per-parameter layout.
 */
package T;

import names.Real;

/** material3's AppBarKt. */
@Real("androidx/compose/material3/AppBarKt")
public final class u_2 {
    private u_2() {
    }

    /** TopAppBar-GHTll3U; R8 dropped the always-null scrollBehavior argument. */
    @Real("material/Material3Shims#topAppBar")
    public static void b(kotlin.jvm.functions.Function2 title, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 navigationIcon, kotlin.jvm.functions.Function3 actions, float expandedHeight,
            androidx.compose.foundation.layout.WindowInsets windowInsets, androidx.compose.material3.TopAppBarColors colors,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }
}
