/*
 * Saves the form state as a new flock through the view model's repository. On success it clears
 * the effect and calls onSaved; any exception posts an error snackbar effect instead.
 */
package app.flock.add

import com.google.firebase.Timestamp
import com.prirarix.app.models.FlockAddition
import kotlinx.coroutines.flow.update

/**
 * Stores the new flock with its event record, then hands back to the screen; a failure shows
 * "Failed to save record" instead.
 */
suspend fun saveFlockJob(state: AddFlockUiState, viewModel: AddFlockViewModel, event: OnSaveClicked) {
    val farmId = state.farmId ?: return
    try {
        // A new flock starts with every bird active, and a null note is stored as an empty string.
        val flock = FlockAddition(
            name = state.name,
            numberOfBirds = state.numberOfBirds,
            numberOfActiveBirds = state.numberOfBirds,
            birdType = state.selectedBirdIndex,
            dateOfAcquisition = Timestamp(state.dateOfAcquisition),
            notes = state.notes ?: "",
        )
        viewModel.flockRepository.addFlock(farmId, flock)
        viewModel.effect.update { null }
        event.onSaved()
    } catch (e: Exception) {
        viewModel.effect.update { ShowErrorSnackBar("Failed to save record") }
    }
}
