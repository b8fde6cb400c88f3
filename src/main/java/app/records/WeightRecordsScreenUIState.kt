/*
 * Holds the weight records screen's flock id, farm id and record list, all empty by default.
 */
package app.records

import com.prirarix.app.models.WeightRecord

data class WeightRecordsScreenUIState(
    @JvmField val flockHexId: String? = null,
    val farmId: String? = null,
    val records: List<WeightRecord> = emptyList()
)
