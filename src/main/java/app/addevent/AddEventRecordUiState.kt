/*
 * Holds the form state of the screen that adds or edits a health event. The load and save
 * continuations copy this state and read it.
 */
package app.addevent

import app.birds.BirdTypeLookup
import com.prirarix.app.models.Disease
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import java.time.Instant

data class AddEventRecordUiState(
    val isLoading: Boolean,
    val editModeHealthRecord: HealthRecord?,
    val flock: FlockAddition?,
    val farmId: String?,
    val diseaseHexId: String?,
    val diseaseName: String?,
    val dosageName: String?,
    val attendedBy: String?,
    val numberOfBirds: Int,
    val eventType: Int,
    val expense: Float?,
    val date: Instant,
    val notes: String?,
    val evenTypes: List<String>,
    val diseases: List<Disease>,
    val hasBirdCountError: Boolean,
    val showBottomSheet: Boolean
)  {
    /**
     * Gives the state before loading: it is still loading and has the bird-count error set. The
     * date is the current time and the type list comes from BirdTypeLookup.
     */
    constructor() : this(
        isLoading = true,
        editModeHealthRecord = null,
        flock = null,
        farmId = null,
        diseaseHexId = null,
        diseaseName = null,
        dosageName = null,
        attendedBy = null,
        numberOfBirds = 0,
        eventType = 0,
        expense = null,
        date = Instant.now(),
        notes = null,
        evenTypes = BirdTypeLookup.birdTypes,
        diseases = listOf(),
        hasBirdCountError = true,
        showBottomSheet = false

    )
}
