/*
 * Supplies the select farm screen's Next button label as one ComposableLambda, built when the
 * object initialises and shared by every caller. Each call on it reaches Label, which passes the
 * composer to app.components.runComposable and draws the text in the button's row.
 */
package app.farmform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The label of the select farm screen's bottom button, which takes the picked farm on (SelectFarmActivity); PoultryScreenContent kind 16.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object FarmFormParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(1738830149, false, Label)

    private object Label : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            // the button's own content colour: kind 16's ElevatedButton keeps the default colours
            Text(text = "Next", style = MaterialTheme.typography.labelLarge)
        }
    }
}
