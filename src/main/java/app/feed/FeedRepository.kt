package app.feed

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedType
import kotlinx.coroutines.tasks.await

class FeedRepository(
    internal val firestore: FirebaseFirestore,
) {
    /**
     * Deletes by the inventory's id; the returned task is awaited, so failures propagate to the
     * caller.
     */
    suspend fun deleteInventory(farmId: String, inventory: FeedInventory) {
        val path = "farms/$farmId/feedInventories"
        firestore.collection(path).document(inventory.id).delete().await()
    }

    /**
     * Returns null both when the document is missing and when the read fails; failures are logged
     * instead of thrown.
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
        val ref = firestore.collection("farms/$farmId/feedInventories").document()
        ref.set(inventory).await()
        // The generated id is returned because the saved inventory object does not receive it.
        return ref.id
    }

    suspend fun saveFeedType(farmId: String, type: FeedType) {
        val path = "farms/$farmId/braleZa"
        firestore.collection(path).document().set(type).await()
    }
}
