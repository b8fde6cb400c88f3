/*
 * Wraps the sale form's RowScope.SaveButtonContent as one ComposableLambda for the save button,
 * built once on first use.
 */
package app.editform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.sale.action.SaveButtonContent

/**
 * The save button label of the add or edit sale form (the sale form's RowScope.SaveButtonContent); PoultryScreenContent kind 9.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object EditFormParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(1581263651, false, Label)

    /**
     * Takes three arguments because button content runs with a RowScope receiver ahead of the
     * composer and the changed flags.
     */
    private object Label : Function3<Any?, Any?, Any?, Any?> {
        // The scope is cast back to RowScope, while the composer goes to runComposable.
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            scope.SaveButtonContent()
        }
    }
}
