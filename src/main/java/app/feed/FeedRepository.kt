/*
 * Reads and writes a farm's feed inventories, feed reductions and braleZa entries in Firestore
 * under farms/<farmId>/. Writes and the lookup by id suspend on the Firestore task through await.
 * Each Flow method wraps a loader's load, or an inline listener, in callbackFlow, so a listener
 * exists only while the flow is collected and is removed when collection stops. The flows are
 * built as Flow<Any?> and cast to their declared element types.
 */
package app.feed

import android.util.Log
import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.FeedType
import java.time.Instant
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

@Suppress("UNCHECKED_CAST")
class FeedRepository(
    @JvmField internal val firestore: FirebaseFirestore,
) {
    /**
     * Deletes by inventory.id alone, ignoring the other fields; await rethrows any failure from
     * Firestore.
     */
    suspend fun deleteInventory(farmId: String, inventory: FeedInventory) {
        val path = "farms/$farmId/feedInventories"
        firestore.collection(path).document(inventory.id).delete().await()
    }

    /**
     * Returns null both when the document does not exist, since toObject yields null for a
     * snapshot without data, and when the read throws; only the logged error tells the two apart.
     */
    suspend fun getInventoryById(farmId: String, inventoryId: String): FeedInventory? = try {
        val snapshot = firestore.collection("farms/$farmId/feedInventories")
            .document(inventoryId)
            .get()
            .await()
        snapshot.toObject(FeedInventory::class.java)
    } catch (e: Exception) {
        Log.e("FeedRepository", "Error getting feed inventory by ID", e)
        null
    }

    suspend fun saveInventory(farmId: String, inventory: FeedInventory): String {
        // document() with no argument makes a fresh generated id, so each call creates a new
        // document and inventory.id is not used; the id is returned only after the write
        // completes.
        val ref = firestore.collection("farms/$farmId/feedInventories").document()
        ref.set(inventory).await()
        return ref.id
    }

    suspend fun saveFeedType(farmId: String, type: FeedType) {
        val path = "farms/$farmId/braleZa"
        // Like saveInventory, this writes to a new generated document, but the id is not returned
        // to the caller.
        firestore.collection(path).document().set(type).await()
    }

    fun getFeedInventories(farmId: String): Flow<List<FeedInventory>> =
        callbackFlow<Any?> { FeedInventoryLoader(this@FeedRepository, farmId).load(this) } as Flow<List<FeedInventory>>

    fun getInventory(farmId: String, inventoryId: String): Flow<FeedInventory?> =
        callbackFlow<Any?> { FeedInventoryByIdLoader(this@FeedRepository, farmId, inventoryId).load(this) } as Flow<FeedInventory?>

    fun inStockInventoryFlow(farmId: String): Flow<List<FeedInventory>> =
        callbackFlow<Any?> { InStockInventoryLoader(this@FeedRepository, farmId).load(this) } as Flow<List<FeedInventory>>

    fun getReductionsForFlock(farmId: String, flockId: String): Flow<List<FeedReduction>> =
        callbackFlow<Any?> { FeedReductionLoader(this@FeedRepository, farmId, flockId).load(this) } as Flow<List<FeedReduction>>

    fun getFeedReductionsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<FeedReduction>> =
        callbackFlow<Any?> { FeedReductionRangeLoader(this@FeedRepository, farmId, flockId, startDate, endDate).load(this) } as Flow<List<FeedReduction>>

    /**
     * Every feed reduction of the farm, whatever the flock.
     */
    fun getAllReductionsForFarm(farmId: String): Flow<List<FeedReduction>> =
        callbackFlow<Any?> {
            // Same collection as FeedReductionLoader without the flockId filter, reusing that
            // loader's callback and close arguments.
            val registration = firestore.collection("farms/$farmId/feedReductions")
                .addSnapshotListener(QueryResultCallback(this, 4))
            awaitClose(ActionInvoker(registration, 3))
        } as Flow<List<FeedReduction>>

    fun getBraleZa(farmId: String): Flow<List<FeedType>> =
        callbackFlow<Any?> { FeedTypeLoader(this@FeedRepository, farmId).load(this) } as Flow<List<FeedType>>

    /** getInventory under the name that the flow lambda app.compose.screens.FarmLambda (kind 8) calls. */
    fun getFeedById(farmId: String, inventoryId: String): Flow<FeedInventory?> = getInventory(farmId, inventoryId)

    /** getReductionsForFlock under the name that FarmLambda (kind 21 and its default) calls. */
    fun getFeedReduction(farmId: String, flockId: String): Flow<List<FeedReduction>> = getReductionsForFlock(farmId, flockId)
}
