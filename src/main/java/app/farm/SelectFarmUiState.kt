package app.farm

import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation

/**
 * The user's farms, the active one, the pending invitations ([items]) and the plan facts that
 * the farm creation checks read.
 */
data class SelectFarmUiState(
    val isLoading: Boolean = true,
    val farms: List<Farm> = emptyList(),
    val activeFarm: Farm? = null,
    val items: List<FarmInvitation> = emptyList(),
    val message: String? = null,
    @JvmField val hasPremiumPlan: Boolean = false,
    @JvmField val hasCurrentPlanExpired: Boolean = false,
    @JvmField val isUserEnrolledInTrial: Boolean = false,
    @JvmField val trialDays: Long = 0,
)
