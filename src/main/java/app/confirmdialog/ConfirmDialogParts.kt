/*
 * Holds the feed inventory detail title as one ComposableLambda, built once on first use of the
 * object and shared.
 */
package app.confirmdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.Text

/**
 * The top bar title of the feed inventory detail screen (FeedInventoryDetailActivity); PoultryScreenContent kind 8.
 */
object ConfirmDialogParts {
    /**
     * The integer is the lambda's group key. False leaves it untracked, since it captures nothing
     * that changes.
     */
    @JvmField
    val titleContent: ComposableLambda = composableLambdaInstance(-1366414283, false, Title)

    private object Title : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

        @Composable
        private fun Content() {
            Text("Feed Inventory Details")
        }
    }
}
