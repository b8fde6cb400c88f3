package app.healthrecord.ui

import com.prirarix.app.models.HealthRecord

/**
 * UI state of the health events screen.
 */
data class HealthEventsUiState(
    val farmId: String?,
    val flockHexId: String?,
    val events: List<HealthRecord>
) {
    /**
     * The no-argument constructor gives the starting state: no farm or flock selected and no
     * events.
     */
    constructor() : this(null, null, emptyList())
}
