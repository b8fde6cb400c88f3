/*
 * Shows a flock picker. The view-model version collects the state flow and hands it to the
 * stateless version, which draws a back top bar and a lazy list with one clickable row per flock.
 * A tap passes that flock to onSelect without closing anything, so the caller decides whether to
 * call finish.
 */
@file:JvmName("FlockScreens")

package flock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.records.ComposeRecordScreens
import app.sale.action.FlockScreenUIState
import app.sale.action.FlockScreenUiState
import app.sale.action.FlockScreenViewModel
import com.prirarix.app.models.FlockAddition

/*
 * The flock picker of a sale (ComposableArgsWrapper kinds 6 and 7): the flocks that hold stock for
 * the sale's type, and a tap hands the flock to [onSelect].
 */

/** The picker on its view model's state. */
@Composable
fun FlockScreenContent(viewModel: FlockScreenViewModel, finish: () -> Unit, onSelect: (FlockAddition) -> Unit) {
    // Until the flow emits, a default-constructed state is shown, so the first frame doesn't wait
    // for data.
    val state by viewModel.uiState.collectAsState(FlockScreenUIState())
    FlockScreenUi(state, finish, onSelect)
}

/** The picker for a given state: the title bar with back ([finish]) and one row a flock. */
@Composable
fun FlockScreenUi(state: FlockScreenUiState, finish: () -> Unit, onSelect: (FlockAddition) -> Unit) {
    Column {
        ComposeRecordScreens.BackTopBar("Select Flock", finish)
        LazyColumn {
            // The flock list is read from the concrete state type, and a flock with a null name
            // shows as an empty row label.
            items((state as FlockScreenUIState).flockList) { flock ->
                ListItem(
                    headlineContent = { Text(flock.name ?: "") },
                    modifier = Modifier.clickable { onSelect(flock) },
                )
            }
        }
    }
}
