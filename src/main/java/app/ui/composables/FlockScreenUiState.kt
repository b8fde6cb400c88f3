/*
 * Screen state: the flocks, a loading flag, and the active farm.
 */
package app.ui.composables

import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition

data class FlockScreenUiState(
    val flockList: List<FlockAddition> = emptyList(),
    val isLoading: Boolean = true,
    val farm: Farm? = null,
)
