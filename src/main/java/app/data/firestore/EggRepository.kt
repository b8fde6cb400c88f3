package app.data.firestore

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.EggAddition
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A flock's egg additions at farms/{farmId}/eggAdditions as live flows; the add-eggs transaction
 * and the invitation queries use its firestore directly.
 */
@Suppress("UNCHECKED_CAST")
class EggRepository(
    @JvmField val firestore: FirebaseFirestore,
) {
    fun fetchEggAdditions(farmId: String, flockId: String): Flow<List<EggAddition>> =
        callbackFlow<Any?> { FetchEggAdditions(this@EggRepository, farmId, flockId)(this) } as Flow<List<EggAddition>>

    fun getEggAdditionsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<EggAddition>> =
        callbackFlow<Any?> { FetchEggAdditionsInRange(this@EggRepository, farmId, flockId, startDate, endDate)(this) } as Flow<List<EggAddition>>
}
