/*
 * Lets app code lay out a screen through ScaffoldKt. scaffold is renamed to Scaffold-TvnljyQ,
 * whose container and content colors travel as long values, matching this descriptor.
 */
package material;

import names.Real;

/** material3's ScaffoldKt. */
@Real("androidx/compose/material3/ScaffoldKt")
public final class ButtonComposables {
    private ButtonComposables() {
    }

    @Real("Scaffold-TvnljyQ")
    public static void scaffold(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 topBar,
            kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost,
            kotlin.jvm.functions.Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor,
            long contentColor, androidx.compose.foundation.layout.WindowInsets contentWindowInsets,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Reached only if a call escaped rewriting; Remap's scan fails the run for any class still
        // naming this one.
        throw new AssertionError();
    }
}
