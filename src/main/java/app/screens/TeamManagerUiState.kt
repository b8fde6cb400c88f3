/*
 * Immutable team manager screen state. isLoading starts true and both lists start empty until
 * UiStateBuilder kind 0 fills them from the combined flows.
 */
package app.screens

import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.Limits

data class TeamManagerUiState(
    val farm: Farm? = null,
    val teamMembers: List<FarmInvitation> = emptyList(),
    val isLoading: Boolean = true,
    val limits: Limits? = null,
    val currentPlanName: String? = null,
    val showBottomSheet: Boolean = false,
    val invites: List<FarmInvitation> = emptyList(),
)
