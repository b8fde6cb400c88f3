package app.mortality

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.records.ComposeRecordScreens.RecordFormScaffold
import java.time.Instant

/**
 * The add-mortality scaffold: the back arrow, the rows of ItemContent (0 date, 1 number of dead
 * birds, 2 notes), each edit sent as its event, and Save, which goes back once the record is saved.
 */
@Composable
fun AddMortalityScaffold(
    goBackScreen: (String) -> Unit,
    uiState: AddMortalityRecordUiState,
    onEvent: (AddMortalityAction) -> Unit,
    snackbarHostState: SnackbarHostState
) {
    RecordFormScaffold(
        title = "Add Mortality Record",
        onBack = { goBackScreen("") },
        onSave = { onEvent(OnSaveClicked(uiState) { goBackScreen("") }) },
        snackbarHostState = snackbarHostState,
        saveLabel = { SaveButton(this) }
    ) {
        LazyColumn {
            for (kind in 0..2) {
                item {
                    ItemContent(kind, uiState) { value ->
                        onEvent(
                            when (kind) {
                                0 -> SetDate(Instant.parse(value))
                                1 -> SetNumberOfBirds(value?.toIntOrNull() ?: 0)
                                else -> SetNotes(value)
                            }
                        )
                    }(this)
                }
            }
        }
    }
}
