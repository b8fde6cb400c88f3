/*
 * Wraps Firestore for a farm's customers, sales and events. Each observe method builds a
 * callbackFlow of Any? whose block runs one of the listener classes, then casts it to the typed
 * Flow it returns, so elements are whatever those listeners send. Each collector starts its own
 * listener. Writes go through suspending calls that await Firestore's task, and reverseSale builds
 * an EventRecord in memory without storing it.
 */
package app.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Customer
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * The casts from Flow of Any? to typed flows are unchecked, so a wrong element type only fails
 * where a collector uses it.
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
        // gives two documents.
        firestore.collection("farms/$farmId/customers").document().set(customer).await()
    }

    suspend fun runSaleTransaction(
        farmId: String,
        record: SaleRecord,
        sale: SaleRecord?,
        eventRecord: EventRecord?,
        flock: FlockAddition?,
    ): String {
        // await suspends until the transaction ends and returns its String result; a failed
        // transaction makes await throw.
        return firestore.runTransaction(SaleTransaction(flock, this, farmId, sale, record, eventRecord)).await()
    }

    /**
     * The event that records taking an older sale back (operation 2, event type 6); the sale
     * transaction writes it and gives the older sale's counts back to the flock.
     */
    fun reverseSale(farmId: String, flockId: String?, oldRecord: SaleRecord): EventRecord {
        val event = EventRecord()
        // A null flockId is stored as an empty string.
        event.flockId = flockId ?: ""
        // The time comes from the device clock when the event is built, not from the server.
        event.date = com.google.firebase.Timestamp.now()
        event.operationType = 2
        event.eventType = 6
        event.saleRecord = oldRecord
        return event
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

    /** The farm's sales by date (observeSales), as FarmLambda (kind 11) calls it. */
    fun getSaleDates(farmId: String): Flow<List<SaleRecord>> = observeSales(farmId)
}
