package app.repository

import app.data.awaitTask
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.Customer
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord

/**
 * Firestore access for one farm's customers and sales, with paths rooted at farms/{farmId}.
 */
class FarmRepository(
    val firestore: FirebaseFirestore,
) {
    fun observeSale(
        farmId: String,
        saleId: String,
    ): Flow<DataResult<SaleRecord?>> =
        buildFlow {
            FarmSaleRecordsFlow(this@FarmRepository, farmId, saleId).execute(this@buildFlow)
        }

    suspend fun saveCustomer(
        farmId: String,
        customer: Customer,
    ) {
        // document() with no id creates a new auto-id document, so saving the same customer twice
        // stores two copies.
        awaitTask(firestore.collection("farms/$farmId/customers").document().set(customer))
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
        return awaitTask(
            firestore.runTransaction(SaleTransaction(flock, this, farmId, sale, record, eventRecord)),
        )
    }
}
