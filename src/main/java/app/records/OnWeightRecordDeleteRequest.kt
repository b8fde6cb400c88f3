/*
 * Carries the weight record to delete and its farm id, which may be null.
 */
package app.records

import com.prirarix.app.models.WeightRecord

data class OnWeightRecordDeleteRequest(
    val farmId: String?,
    val weightRecord: WeightRecord
) : UiEvent
