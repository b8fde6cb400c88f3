/*
 * Wraps SaveButtonComposable's RowScope content as a single ComposableLambda, so code that takes a
 * button's content slot as a lambda object can be handed the add weight form's save label.
 */
package app.recordform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The save button label of the add weight form (SaveButtonComposable); PoultryScreenContent kind 3.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object RecordFormParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1163920395, false, Label)

    /**
     * Takes untyped arguments because ComposableLambda calls it through Function3. The cast in
     * invoke relies on the caller passing a RowScope first.
     */
    private object Label : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            with(app.ui.addweight.SaveButtonComposable) { scope.invoke() }
        }
    }
}
