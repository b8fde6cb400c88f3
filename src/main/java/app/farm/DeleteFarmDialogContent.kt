/*
 * Shows a card that asks whether to delete the farm held in the shared state, with Cancel and
 * Delete buttons. The same MutableState acts as both the dialog's subject and its visibility: a
 * non-null farm shows the card, and clearing it hides the card.
 */
package app.farm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.records.UiActionInvoker
import com.prirarix.app.models.Farm

/**
 * The confirmation that the farm selection screen (FarmScreens.FarmCreationScreen) shows for the
 * owned farm in [farmToDelete], which the first commit calls and holds nowhere: Delete is
 * UiActionInvoker kind 14, which removes the farm through the view model; both buttons close the
 * dialog.
 */
@Composable
fun DeleteFarmDialogContent(viewModel: SelectFarmViewModel, farmToDelete: MutableState<Farm?>) {
    // With no farm pending nothing is drawn, so callers can compose this without checking the
    // state first.
    val farm = farmToDelete.value ?: return
    Card(modifier = Modifier.padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Delete " + farm.name + "?", style = MaterialTheme.typography.titleMedium)
            Row(modifier = Modifier.padding(top = 16.dp)) {
                // Cancel only clears the pending farm, which removes the card on the next
                // recomposition.
                TextButton(onClick = { farmToDelete.value = null }) {
                    Text(text = "Cancel")
                }
                // The invoker gets the state itself rather than the farm, so it reads whichever
                // farm is pending at click time.
                TextButton(onClick = { UiActionInvoker(farmToDelete, viewModel, 14).invoke() }) {
                    Text(text = "Delete")
                }
            }
        }
    }
}
