/*
 * Event that asks for one egg record to be deleted, carrying the record and an optional farm id.
 */
package app.eggs

import com.prirarix.app.models.EggAddition

data class DeleteEggRecord(
    val eggRecord: EggAddition,
    val farmId: String?,
) : EggRecordsEvent
