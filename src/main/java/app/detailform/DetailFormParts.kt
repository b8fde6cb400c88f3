package app.detailform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The save button label of the add feed inventory form (feed2 ComposeLambdas, variant 0); PoultryScreenContent kind 7.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object DetailFormParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(2019585730, false, Label)

    private object Label : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            app.feed2.ComposeLambdas(0)(scope)
        }
    }
}
