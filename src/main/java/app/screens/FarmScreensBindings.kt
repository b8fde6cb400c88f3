/*
 * Extension properties, a function and an alias that let the farm screens read view model, record
 * and state members under the names they use; each one forwards to the existing member.
 */
package app.screens

import app.flock.ui.FlockDetailUiState
import app.flock.ui.FlockDetailViewModel
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.ui.flocks.details.FlockId
import kotlinx.coroutines.flow.Flow

/*
 * Members that FarmScreens reads under other names than the classes hold them.
 */

/** The flock's details as the view model streams them (its own uiState is private). */
val FlockDetailViewModel.uiState: Flow<FlockDetailUiState>
    get() = state

/** Deletes the flock that [flock] shows; nothing without its id. */
fun FlockDetailViewModel.deleteFlock(flock: FlockDetailUiState) {
    // Resolves to the view model's own deleteFlock taking a FlockId, not to this extension, so it
    // does not recurse; a null hex id deletes nothing.
    flock.flockIdHex?.let { deleteFlock(FlockId(it)) }
}

/** The expense's category name, empty when the record has none. */
val ExpenseRecord.category: String
    get() = expenseCategoryName.orEmpty()

/** A one-shot effect of the team manager: the name FarmScreens uses for DismissEvent. */
typealias TeamManagerEvent = DismissEvent

/** The invitations sent from the farm (TeamManagerUiState.invites). */
val TeamManagerUiState.invitations: List<FarmInvitation>
    get() = invites
