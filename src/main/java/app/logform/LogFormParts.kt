/*
 * Wraps Label in a ComposableLambda that the runtime calls with the row scope, composer and
 * changed. Under runComposable, Label draws the shared SaveLabel.
 */
package app.logform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.components.SaveLabel

/**
 * The save button label of the add eggs form; PoultryScreenContent kind 14.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object LogFormParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(1095213642, false, Label)

    /**
     * The scope is cast to RowScope, so anything else passed as the first argument throws
     * ClassCastException.
     */
    private object Label : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            SaveLabel()
        }
    }
}
