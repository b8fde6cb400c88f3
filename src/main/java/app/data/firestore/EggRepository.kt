package app.data.firestore

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EggAddition
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Firestore access for one farm's egg additions, with paths rooted at farms/{farmId}/eggAdditions.
 */
class EggRepository(
    @JvmField val firestore: FirebaseFirestore,
    val kind: Int,
) {
    /**
     * One flock's egg additions, again on every change.
     */
    fun getEggRecords(farmId: String, flockId: String): Flow<List<EggAddition>> =
        callbackFlow { FetchEggAdditions(this@EggRepository, farmId, flockId).invoke(this) }

    /**
     * One flock's egg additions dated between startDate and endDate, again on every change.
     */
    fun getEggRecords(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<EggAddition>> =
        callbackFlow { FetchEggAdditionsInRange(this@EggRepository, farmId, flockId, startDate, endDate).invoke(this) }

    /** One flock's egg additions, as FarmLambda (kind 18) calls it. */
    fun fetchEggAdditions(farmId: String, flockId: String): Flow<List<EggAddition>> = getEggRecords(farmId, flockId)
}
