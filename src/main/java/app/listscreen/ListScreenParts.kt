/*
 * Exposes Fab as a static ComposableLambda. The runtime calls Fab's two-argument invoke with the
 * composer and changed; changed is not read, and under runComposable it draws only the add icon.
 */
package app.listscreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The team manager's floating action button content, an add icon (its click opens the send invite
 * dialog); PoultryScreenContent kind 13.
 */
object ListScreenParts {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1257563142, false, Fab)

    private object Fab : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

        @Composable
        private fun Content() {
            // The content description is what accessibility services announce for this icon-only
            // button.
            Icon(Icons.Filled.Add, contentDescription = "Send Invite")
        }
    }
}
