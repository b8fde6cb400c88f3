/*
 * Wraps the mortality form's SaveButton as one ComposableLambda for the button's content slot,
 * built once on first use and shared.
 */
package app.entryform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The save button label of the add mortality form (app.mortality.SaveButton); PoultryScreenContent kind 2.
 * [buttonContent] is the button's RowScope content as one ComposableLambda, made once.
 */
object EntryFormParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(1402218157, false, Label)

    /**
     * Button content has a RowScope receiver, so this takes scope, composer and changed flags. The
     * scope is cast back before SaveButton gets it.
     */
    private object Label : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            app.components.runComposable(composer) { Content(scope as RowScope) }

        @Composable
        private fun Content(scope: RowScope) {
            app.mortality.SaveButton(scope)
        }
    }
}
