/*
 * A three-argument composable function object that draws a flock's details card from a
 * FlockDetailUiState. invoke ignores its scope and changed arguments and runs FlockCard through
 * runComposable with the given composer. The only state the card writes is showIdDialog, which the
 * Flock ID button sets to true.
 */
package app.healthrecord.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flock.ui.FlockDetailUiState

/**
 * The body of the flock's details card (app.flock.ui.FlockTextContent kind 1 builds it with kind
 * 13): the flock's name, birds, acquisition date and notes, and the button that opens the dialog
 * with the flock's id (it sets [showIdDialog], which FlockTextContent kind 0's dialog clears).
 */
class CardContentLambda(
    @JvmField val showIdDialog: MutableState<Boolean>,
    @JvmField val state: FlockDetailUiState,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { FlockCard() }

    @Composable
    private fun FlockCard() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = state.name ?: "N/A", style = MaterialTheme.typography.titleMedium)
            // The birds line appears only when a bird is set. For example, a bird named Layer with
            // isFemale true gives "Birds: Layer (female)".
            state.bird?.let { bird ->
                Text(text = "Birds: " + bird.name + (if (state.isFemale) " (female)" else ""))
            }
            state.dateOfAcquisition?.let { date -> Text(text = "Acquired: $date") }
            // Blank notes are skipped just like missing ones, so no empty line is drawn.
            state.notes?.takeIf { it.isNotBlank() }?.let { notes -> Text(text = notes) }
            TextButton(onClick = { showIdDialog.value = true }) {
                Text(text = "Flock ID")
            }
        }
    }
}
