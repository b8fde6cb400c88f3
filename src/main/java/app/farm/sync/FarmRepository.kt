package app.farm.sync

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.WeightRecord
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Firestore access for one farm's records, with paths rooted at farms/{farmId}.
 */
class FarmRepository(
    @JvmField val firestore: FirebaseFirestore,
    val kind: Int,
) {
    /**
     * The farm's expense categories, again on every change.
     */
    fun observeExpenseCategories(farmId: String): Flow<List<ExpenseCategory>> = callbackFlow {
        val registration = firestore.collection("farms/$farmId/expenseCategories")
            .addSnapshotListener(QueryResultCallback(this, 8))
        awaitClose(ActionInvoker(registration, 8))
    }

    suspend fun addExpenseCategory(farmId: String, category: ExpenseCategory) {
        firestore.collection("farms/$farmId/expenseCategories").document().set(category).await()
    }

    suspend fun deleteExpenseCategory(farmId: String, category: ExpenseCategory) {
        firestore.collection("farms/$farmId/expenseCategories").document(category.id).delete().await()
    }

    /**
     * Reads one weight record once; null when the document is missing.
     */
    suspend fun getWeightRecord(farmId: String, recordId: String): WeightRecord? =
        firestore.collection("farms/$farmId/weightRecords").document(recordId).get().await()
            .toObject(WeightRecord::class.java)

    /**
     * Reads one expense record once; null when the document is missing.
     */
    suspend fun getExpenseRecord(farmId: String, recordId: String): ExpenseRecord? =
        firestore.collection("farms/$farmId/expenseRecords").document(recordId).get().await()
            .toObject(ExpenseRecord::class.java)
}
