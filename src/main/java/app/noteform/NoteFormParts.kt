/*
 * Wraps Label in a ComposableLambda that the runtime calls with the row scope, composer and
 * changed. Under runComposable, Label hands the scope to the expense form's SaveButtonContent.
 */
package app.noteform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.expense.SaveButtonContent

/**
 * The save button label of the add expense form (the expense form's RowScope.SaveButtonContent); PoultryScreenContent kind 15.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object NoteFormParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1530372029, false, Label)

    /**
     * The scope is cast to RowScope, so a caller outside a row fails with ClassCastException.
     */
    private object Label : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            // Called as an extension on the row scope, so the label is laid out as part of the
            // button's row.
            scope.SaveButtonContent()
        }
    }
}
