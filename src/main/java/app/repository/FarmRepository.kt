package app.repository

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import app.weight.LoadWeightRecords
import app.weight.LoadWeightRecordsInRange
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Customer
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.WeightRecord
import java.time.Instant
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Firestore access for one farm's customers and sales, with paths rooted at farms/{farmId}.
 */
@Suppress("UNCHECKED_CAST")
class FarmRepository(
    val firestore: FirebaseFirestore,
) {
    fun observeSale(
        farmId: String,
        saleId: String,
    ): Flow<SaleRecord?> =
        callbackFlow<Any?> {
            FarmSaleRecordsFlow(this@FarmRepository, farmId, saleId).execute(this)
        } as Flow<SaleRecord?>

    suspend fun saveCustomer(
        farmId: String,
        customer: Customer,
    ) {
        // document() with no id creates a new auto-id document, so saving the same customer twice
        // stores two copies.
        firestore.collection("farms/$farmId/customers").document().set(customer).await()
    }

    /**
     * Reads and writes inside one Firestore transaction, so the sale, event and flock changes
     * commit together or not at all.
     */
    suspend fun runSaleTransaction(
        farmId: String,
        record: SaleRecord,
        sale: SaleRecord,
        eventRecord: EventRecord,
        flock: FlockAddition,
    ): Any {
        return firestore.runTransaction(SaleTransaction(flock, this, farmId, sale, record, eventRecord)).await()
    }

    fun observeCustomer(farmId: String, customerId: String): Flow<Customer?> =
        callbackFlow<Any?> { FarmCustomersSaveFlow(this@FarmRepository, farmId, customerId).execute(this) } as Flow<Customer?>

    fun observeCustomers(farmId: String): Flow<List<Customer>> =
        callbackFlow<Any?> { FarmCustomerFetchFlow(this@FarmRepository, farmId).execute(this) } as Flow<List<Customer>>

    /**
     * Every sale of the farm, ordered by date.
     */
    fun observeSales(farmId: String): Flow<List<SaleRecord>> =
        callbackFlow<Any?> { FarmSaleDatesFlow(this@FarmRepository, farmId).execute(this) } as Flow<List<SaleRecord>>

    fun observeCustomerSales(farmId: String, customerId: String): Flow<List<SaleRecord>> =
        callbackFlow<Any?> { CustomerSaleRecordsFlow(this@FarmRepository, farmId, customerId).execute(this) } as Flow<List<SaleRecord>>

    fun loadWeightRecords(farmId: String, flockId: String): Flow<List<WeightRecord>> =
        callbackFlow<Any?> { LoadWeightRecords(this@FarmRepository, farmId, flockId)(this) } as Flow<List<WeightRecord>>

    fun getWeightRecordsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<WeightRecord>> =
        callbackFlow<Any?> { LoadWeightRecordsInRange(this@FarmRepository, farmId, flockId, startDate, endDate)(this) } as Flow<List<WeightRecord>>

    /**
     * A flock's expense records (listener kind 9).
     */
    fun fetchExpenseRecords(farmId: String, flockId: String): Flow<List<ExpenseRecord>> =
        flockRecords("farms/$farmId/expenseRecords", flockId, 9)

    /**
     * A flock's sale records (listener kind 11).
     */
    fun fetchSaleRecords(farmId: String, flockId: String): Flow<List<SaleRecord>> =
        flockRecords("farms/$farmId/saleRecords", flockId, 11)

    fun getExpenseRecordsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<ExpenseRecord>> =
        flockRecordsInRange("farms/$farmId/expenseRecords", flockId, startDate, endDate, 10)

    fun getSaleRecordsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<SaleRecord>> =
        flockRecordsInRange("farms/$farmId/saleRecords", flockId, startDate, endDate, 12)

    private fun <T> flockRecords(path: String, flockId: String, kind: Int): Flow<T> =
        callbackFlow<Any?> {
            val registration = firestore.collection(path).whereEqualTo("flockId", flockId)
                .addSnapshotListener(QueryResultCallback(this, kind))
            awaitClose(ActionInvoker(registration, kind))
        } as Flow<T>

    private fun <T> flockRecordsInRange(path: String, flockId: String, startDate: Instant, endDate: Instant, kind: Int): Flow<T> =
        callbackFlow<Any?> {
            val registration = firestore.collection(path).whereEqualTo("flockId", flockId)
                .orderBy("date").startAt(Timestamp(startDate))
                .endAt(Timestamp(endDate))
                .addSnapshotListener(QueryResultCallback(this, kind))
            awaitClose(ActionInvoker(registration, kind))
        } as Flow<T>

    /**
     * The farm's expense categories (listener kind 8).
     */
    fun observeExpenseCategories(farmId: String): Flow<List<ExpenseCategory>> =
        callbackFlow<Any?> {
            val registration = firestore.collection("farms/$farmId/expenseCategories")
                .addSnapshotListener(QueryResultCallback(this, 8))
            awaitClose(ActionInvoker(registration, 8))
        } as Flow<List<ExpenseCategory>>

    suspend fun addExpenseCategory(farmId: String, category: ExpenseCategory) {
        firestore.collection("farms/$farmId/expenseCategories").document().set(category).await()
    }

    suspend fun deleteExpenseCategory(farmId: String, category: ExpenseCategory) {
        firestore.collection("farms/$farmId/expenseCategories").document(category.id).delete().await()
    }

    suspend fun getWeightRecord(farmId: String, recordId: String): WeightRecord? =
        firestore.collection("farms/$farmId/weightRecords").document(recordId).get().await()
            .toObject(WeightRecord::class.java)

    suspend fun getExpenseRecord(farmId: String, recordId: String): ExpenseRecord? =
        firestore.collection("farms/$farmId/expenseRecords").document(recordId).get().await()
            .toObject(ExpenseRecord::class.java)
}
