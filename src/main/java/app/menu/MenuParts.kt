/*
 * Wraps Label in a ComposableLambda that the runtime calls with the row scope, composer and
 * changed. Under runComposable, Label draws a fixed text label.
 */
package app.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.Text

/**
 * The label of a date picker dialog's confirm TextButton; PoultryScreenContent kind 5.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object MenuParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1921786796, false, Label)

    /**
     * The scope is cast to RowScope before Content runs, so a non-row caller fails with
     * ClassCastException.
     */
    private object Label : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            // A literal string, so the label reads the same in every locale.
            Text("OK")
        }
    }
}
