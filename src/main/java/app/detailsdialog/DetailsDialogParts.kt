/*
 * Holds the flock details screen's title and floating button content as two ComposableLambdas,
 * each built once on first use of the object. The title reuses FlockDetailsScreen's single
 * instance as its body, while the button composes its own icon row.
 */
package app.detailsdialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flock.ui.FlockDetailsScreen
import app.flock.ui.NavTabLambda

/**
 * The flock details screen's parts (FlockDetailsActivity): [titleContent] is its top bar title
 * ("Flock Details", app.flock.ui.FlockDetailsScreen), [buttonContent] its floating action button's
 * add icon and Record label (NavTabLambda.RecordTab); PoultryScreenContent kinds 19 and 20.
 */
object DetailsDialogParts {
    /**
     * Distinct keys keep the two lambdas' groups apart. False leaves them untracked, since neither
     * captures changing values.
     */
    @JvmField
    val titleContent: ComposableLambda = composableLambdaInstance(-1505168800, false, FlockDetailsScreen.INSTANCE)

    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(946165539, false, Fab)

    private object Fab : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

        @Composable
        private fun Content() {
            // The row centres icon and label vertically and pads them 16 dp on the left and right.
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, since the label beside
                // it names the action.
                Icon(Icons.Filled.Add, contentDescription = null)
                // The row's scope is handed to the label so it lays out as a child of this row.
                NavTabLambda.RecordTab(this)
            }
        }
    }
}
