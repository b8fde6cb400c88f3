package app.healthrecord.ui

import com.prirarix.app.models.HealthRecord

/**
 * What the health events screen asks of its view model.
 */
sealed class HealthEventsEvent

/**
 * Deletes the clicked record of the farm; no farm id, nothing happens.
 */
data class RecordClicked(val record: HealthRecord, val farmId: String?) : HealthEventsEvent()

/**
 * The screen has shown the effect; the view model clears it.
 */
object Completion : HealthEventsEvent()
