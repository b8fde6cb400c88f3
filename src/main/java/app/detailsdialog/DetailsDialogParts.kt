package app.detailsdialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.flock.ui.FlockDetailsScreen

/**
 * The flock details screen's parts (FlockDetailsActivity): [titleContent] is its top bar title
 * ("Flock Details", app.flock.ui.FlockDetailsScreen), [buttonContent] its floating action button's
 * add icon; PoultryScreenContent kinds 19 and 20.
 */
object DetailsDialogParts {
    @JvmField
    val titleContent: ComposableLambda = composableLambdaInstance(-1505168800, false, FlockDetailsScreen.INSTANCE)

    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(946165539, false, Fab)

    private object Fab : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

        @Composable
        private fun Content() {
            Icon(Icons.Filled.Add, contentDescription = "Add record")
        }
    }
}
