/*
 * Holds the add-flock form values that AddFlockContent reads. Text fields start null and counts
 * and indexes start at 0. The date defaults to the moment the state is created, and the bird list
 * to BirdTypeLookup.defaultBirds.
 */
package app.flock.add

import app.birds.BirdTypeLookup
import com.prirarix.app.models.Bird
import com.prirarix.app.models.FlockAddition
import java.time.Instant

data class AddFlockUiState(
    val isLoading: Boolean = true,
    val editModeFlock: FlockAddition? = null,
    val farmId: String? = null,
    val name: String? = null,
    val numberOfBirds: Int = 0,
    val selectedBirdIndex: Int = 0,
    val selectedPurposeIndex: Int = 0,
    val selectedAcquisitionType: Int = 0,
    val dateOfAcquisition: Instant = Instant.now(),
    val notes: String? = null,
    val birds: List<Bird> = BirdTypeLookup.defaultBirds,

    )
