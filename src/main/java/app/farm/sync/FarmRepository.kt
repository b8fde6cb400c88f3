/*
 * Reads and writes one farm's records under farms/{farmId}: expense categories, expense records,
 * health records and weight records. Each expense or health write is paired with an event record
 * in the same Firestore transaction. Live lists come from snapshot listeners bridged into flows,
 * which emit again on every change and remove their listener when collection stops. The remaining
 * methods delegate to other repositories and helpers built on the same Firestore instance, so
 * callers that hold only this class can still reach flocks, customers, diseases and ownership
 * checks.
 */
package app.farm.sync

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import app.farm.FarmDataRepository
import app.flocks.FlockRepository
import app.healthrecords.fetchDiseasesForFarm
import app.healthrecords.AddHealthRecord
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import app.poultry.history.observeFlockRecords
import app.repository.fetchExpenseRecords
import com.prirarix.app.models.Customer
import com.prirarix.app.models.Disease
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.WeightRecord
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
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
        // The snapshot callback receives this flow's producer scope to send into, and each
        // collection of the flow starts its own listener.
        val registration = firestore.collection("farms/$farmId/expenseCategories")
            .addSnapshotListener(QueryResultCallback(this, 8))
        // awaitClose keeps the flow open until the collector cancels, then runs the given action
        // on the registration.
        awaitClose(ActionInvoker(registration, 8))
    }

    suspend fun addExpenseCategory(farmId: String, category: ExpenseCategory) {
        firestore.collection("farms/$farmId/expenseCategories").document().set(category).await()
    }

    suspend fun deleteExpenseCategory(farmId: String, category: ExpenseCategory) {
        // Deletes by the category's id, so the category must carry its document id.
        firestore.collection("farms/$farmId/expenseCategories").document(category.id).delete().await()
    }

    /**
     * Adds an expense record and its event record (type 5) in one transaction.
     */
    suspend fun storeExpenseRecord(farmId: String, record: ExpenseRecord) {
        writeExpenseRecord(farmId, record, 0)
    }

    /**
     * Writes over an expense record and adds its event record (type 5) in one transaction.
     */
    suspend fun updateExpenseRecord(farmId: String, record: ExpenseRecord) {
        writeExpenseRecord(farmId, record, 1)
    }

    /**
     * operationType 0 creates a record under a new id, and 1 overwrites the record at its existing
     * id; the same value is stored on the event record.
     */
    private suspend fun writeExpenseRecord(farmId: String, record: ExpenseRecord, operationType: Int) {
        firestore.runTransaction { transaction ->
            val records = firestore.collection("farms/$farmId/expenseRecords")
            val recordRef = if (operationType == 1) records.document(record.id) else records.document()
            // The new id goes into the record before the set, so the stored record and the copy
            // inside the event share it. Firestore may run this block again on contention, and a
            // rerun takes a fresh id.
            if (operationType == 0) record.id = recordRef.id
            transaction.set(recordRef, record)
            val eventRecord = EventRecord().apply {
                this.operationType = operationType
                eventType = 5
                // The event's date is the write time on the device, not a date taken from the
                // record.
                date = Timestamp(Date())
                // A record without a flock stores an empty string as the event's flockId.
                flockId = record.flockId ?: ""
                expenseRecord = record
            }
            transaction.set(firestore.collection("farms/$farmId/eventRecords").document(), eventRecord)
        }.await()
    }

    /**
     * Adds a health record and its event record (type 1 for a vaccination, else 0) in one
     * transaction (AddHealthRecord); app.healthrecords.SaveRecordContinuation resumes it.
     */
    suspend fun saveRecord(farmId: String, record: HealthRecord) {
        // The transaction body is a separate function object that holds this repository and the
        // record; await suspends until the transaction commits or throws.
        firestore.runTransaction(AddHealthRecord(this, farmId, record, if (record.isVaccinationRecord) 1 else 0)).await()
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

    /*
     * The flows that the compiled-form flow lambdas (app.compose.screens.FarmLambda) emit, under the
     * names that they call.
     */

    /** The flock's event records (kind 0). */
    fun getFlockDetails(farmId: String, flockId: String): Flow<List<EventRecord>> = observeFlockRecords(farmId, flockId)

    /** One flock, again on every change; null while the document is missing (kinds 1, 2, 22). */
    fun get(farmId: String, flockId: String): Flow<FlockAddition?> = FlockRepository(firestore).getFlock(farmId, flockId)

    /** The flock's expense records (kind 3). */
    fun getExpenseRecords(farmId: String, flockId: String): Flow<List<ExpenseRecord>> = fetchExpenseRecords(farmId, flockId)

    /** The flock's expense records (kind 19). */
    fun observeExpenseRecords(farmId: String, flockId: String): Flow<List<ExpenseRecord>> = fetchExpenseRecords(farmId, flockId)

    /** The farm's customers (kind 5). */
    fun fetchFarmCustomers(farmId: String): Flow<List<Customer>> = app.repository.FarmRepository(firestore).observeCustomers(farmId)

    /** Whether the user owns the farm, again on every change of the farm (kind 12). */
    fun checkUserPermission(farmId: String, userId: String): Flow<Boolean> =
        FarmDataRepository(firestore).observeFarm(farmId).map { it?.ownerId == userId }

    /** The farm's diseases (kind 13). */
    fun getFarmDiseases(farmId: String): Flow<List<Disease>> = fetchDiseasesForFarm(farmId)

    /** The farm's expense categories (kind 14). */
    fun getExpenseCategories(farmId: String): Flow<List<ExpenseCategory>> = observeExpenseCategories(farmId)
}
