/*
 * Immutable snapshot of the egg form: counts default to zero, and date defaults to the moment each
 * instance is built.
 */
package app.evvivia

import com.prirarix.app.models.FlockAddition
import java.time.Instant

data class EvviViaUiState(val flockHexId: String? = null, val farmId: String? = null, val flockName: String? = null, val goodTrays: Int = 0, val badTrays: Int = 0, val goodEggs: Int = 0, val badEggs: Int = 0, val date: Instant = Instant.now(), val notes: String? = null, val flock: FlockAddition? = null) {
}
