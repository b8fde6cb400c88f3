/*
 * Holds the mortality form's values: the chosen flock, dead-bird count, date, farm id and optional
 * notes.
 */
package app.mortality

import com.prirarix.app.models.FlockAddition
import java.time.Instant

data class AddMortalityRecordUiState(
    val flock: FlockAddition? = null,
    val numberOfDeadBirds: Int = 0,
    val date: Instant = Instant.now(),
    val farmId: String? = null,
    val notes: String? = null
)
