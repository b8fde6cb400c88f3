/*
 * Holds the add-weight form's data: loading at first, zero weight and bird count, and a date
 * defaulting to the instant each state is built.
 */
package app.ui.addweight

import com.prirarix.app.models.WeightRecord
import java.time.Instant

data class AddWeightRecordUiState(
    val isLoading: Boolean = true,
    val editWeightRecord: WeightRecord? = null,
    val settingsId: String? = null,
    val flockId: String? = null,
    val flockName: String? = null,
    val weight: Float = 0f,
    val numberOfBirds: Int = 0,
    val date: Instant = Instant.now(),
)
