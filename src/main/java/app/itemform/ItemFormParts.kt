/*
 * Wraps Label in a ComposableLambda. The Compose runtime calls Label with the row scope, the
 * composer and the changed flags, and Label runs SaveButton.content with that scope inside
 * runComposable.
 */
package app.itemform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The save button label of the add feed consumption form (zenverix SaveButton.content); PoultryScreenContent kind 17.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object ItemFormParts {
    /**
     * JvmField exposes the lambda as a static field, so Java callers read the one instance made
     * when the object is first loaded.
     */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-409276118, false, Label)

    private object Label : Function3<Any?, Any?, Any?, Any?> {
        // The scope is cast to RowScope, so a call from outside a row's content throws
        // ClassCastException; changed is not read.
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            app.zenverix.SaveButton.content(scope)
        }
    }
}
