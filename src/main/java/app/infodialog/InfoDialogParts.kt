/*
 * Holds one ComposableLambda, created once when the object is first loaded, that draws the fixed
 * text "Sale Detail".
 */
package app.infodialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.Text

/**
 * The top bar title of the sale detail screen (SaleDetailActivity), as the source-form SaleDetailScreen titles it; PoultryScreenContent kind 11.
 */
object InfoDialogParts {
    /**
     * The lambda is created untracked, with a fixed key.
     */
    @JvmField
    val titleContent: ComposableLambda = composableLambdaInstance(1150487426, false, Title)

    private object Title : Function2<Any?, Any?, Any?> {
        // invoke ignores the changed mask and runs Content through runComposable with the composer
        // it is given.
        override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

        @Composable
        private fun Content() {
            Text("Sale Detail")
        }
    }
}
