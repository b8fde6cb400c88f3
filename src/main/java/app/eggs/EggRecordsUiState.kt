/*
 * Screen state holding the farm and flock ids and the egg records loaded for them.
 */
package app.eggs

import com.prirarix.app.models.EggAddition

data class EggRecordsUiState(
    @JvmField val flockHexId: String? = null,
    val farmId: String? = null,
    val eggRecords: List<EggAddition> = listOf(),
)
