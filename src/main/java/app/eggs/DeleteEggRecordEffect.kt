/*
 * Fetches the flock that the egg record belongs to, then runs an EggAdditionTransaction for that
 * record on Firestore and waits for it to finish. Success or failure is reported by setting a
 * ShowSnackBar event on the view model's mutableEvents.
 */
package app.eggs

import app.data.firestore.EggAdditionTransaction
import com.prirarix.app.models.EggAddition
import kotlinx.coroutines.tasks.await

suspend fun deleteEggRecordEffect(
    eggRecordsViewModel: EggRecordsViewModel,
    farmId: String,
    eggRecord: EggAddition,
) {
    try {
        // Get current flock data
        val flockId = eggRecord.flockId ?: ""
        val flock =
            eggRecordsViewModel.flockRepository.fetchFlock(farmId, flockId)

        // Run transaction
        eggRecordsViewModel.repository.firestore.runTransaction(
            EggAdditionTransaction(eggRecord, eggRecordsViewModel.repository, farmId, flock, 1)
        ).await()

        eggRecordsViewModel.mutableEvents.value = ShowSnackBar("Egg record deleted")
    } catch (e: Exception) {
        eggRecordsViewModel.mutableEvents.value = ShowSnackBar("Error deleting egg record")
    }
}
