/*
 * Deletes one flock from the repository and posts a success or failure snackbar message through
 * the view model.
 */
package app.ui.composables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class DeleteFlockJob(
    private val viewModel: FlockViewModel,
    private val farmId: String,

    private val flockId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The success message is posted only if this call returns without throwing.
            viewModel.firestoreSource.delete(farmId, flockId)
            viewModel._snackbarEvent.update { ShowSnackBar("Flock deleted successfully") }
        } catch (e: Exception) {
            viewModel._snackbarEvent.update { ShowSnackBar("Failed to delete flock") }
        }
    }
}
