/*
 * Removes one invitation document from the "invitations" collection and reports progress through
 * the view model's effect flow. A saving dialog is set first, then a snackbar for success or
 * failure; each update replaces whatever effect was pending.
 */
package app.screens

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class DeleteInviteAction(
    private val viewModel: TeamManagerViewModel,
    private val invitation: DeleteInvite
) {
    suspend operator fun invoke() {
        viewModel.farmStateFlow.update {
            ShowSavingDialog("Deleting invite...")
        }
        try {
            // The document id comes from the invitation itself. A failed delete returns early, so
            // the success snackbar is never shown after an error.
            viewModel.firebase.firestore
                .collection("invitations").document(invitation.farmInvitation.id)
                .delete()
                .await()
        } catch (e: Exception) {
            viewModel.farmStateFlow.update {
                ShowSnackBar("Failed to delete invite")
            }
            return
        }
        try {
            viewModel.farmStateFlow.update {
                ShowSnackBar("Invite deleted successfully")
            }
        } catch (e: Exception) {
            viewModel.farmStateFlow.update {
                ShowSnackBar("Failed to delete invite")
            }
        }
    }
}
