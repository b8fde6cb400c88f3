/*
 * Redirects topAppBar as a static call to material/Material3Shims.topAppBar with its descriptor
 * kept. That shim must be on Remap's classpath and take exactly these parameters, from title
 * through the composer, changed and defaults ints.
 */
package material;

import names.Real;

/** material3's AppBarKt. */
@Real("androidx/compose/material3/AppBarKt")
public final class AppBarComposables {
    private AppBarComposables() {
    }

    /** TopAppBar-GHTll3U without the always-null scrollBehavior argument. */
    @Real("material/Material3Shims#topAppBar")
    public static void topAppBar(kotlin.jvm.functions.Function2 title, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 navigationIcon, kotlin.jvm.functions.Function3 actions, float expandedHeight,
            androidx.compose.foundation.layout.WindowInsets windowInsets, androidx.compose.material3.TopAppBarColors colors,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Reached only if a call escaped rewriting; Remap's second pass reports any class still
        // naming this one.
        throw new AssertionError();
    }
}
