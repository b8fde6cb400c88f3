/*
 * Writes an invitation to "invitations" as a document keyed by its own id, and reports the outcome
 * through the view model's effect flow. A saving dialog is set first. A failed write shows the
 * failure snackbar, logs the exception and returns; otherwise the success snackbar replaces the
 * dialog.
 */
package app.screens

import android.util.Log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class SendInviteAction(
    private val viewModel: TeamManagerViewModel,
    private val invitation: AddTeamMember
) {
    suspend fun invoke() {
        viewModel.farmStateFlow.update {
            ShowSavingDialog("Sending invite...")
        }
        try {
            // Calling set without merge options overwrites any existing document with the same id.
            viewModel.firebase.firestore
                .collection("invitations").document(invitation.farmInvitation.id)
                .set(invitation.farmInvitation)
                .await()
        } catch (e: Exception) {
            viewModel.farmStateFlow.update {
                ShowSnackBar("Failed to send invite")
            }
            Log.e("TeamManagerViewModel", "Failed to send invite", e)
            return
        }
        try {
            viewModel.farmStateFlow.update {
                ShowSnackBar("Invite sent successfully")
            }
        } catch (e: Exception) {
            viewModel.farmStateFlow.update {
                ShowSnackBar("Failed to send invite")
            }
            Log.e("TeamManagerViewModel", "Failed to send invite", e)
        }
    }
}
