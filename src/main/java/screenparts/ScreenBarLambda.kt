/*
 * Serves as a composable slot lambda that draws a back top bar: invoke passes the composer it
 * receives to runComposable, together with Content.
 */
package screenparts

import androidx.compose.runtime.Composable
import app.records.ComposeRecordScreens

/**
 * Top bars with a back arrow, as the compiled-form scaffolds name them: kind 28 is the egg records
 * list's "Egg Records" (app.sales.SaleListContent mode 1). Implements
 * Function2 (composer, changed) itself, as rememberComposableLambda's body must.
 */
class ScreenBarLambda(val onBack: () -> Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { Content() }

    @Composable
    private fun Content() {
        // onBack returns Any?, so it is wrapped to fit the bar's Unit callback, and its result is
        // dropped.
        ComposeRecordScreens.BackTopBar("Egg Records") { onBack() }
    }
}
