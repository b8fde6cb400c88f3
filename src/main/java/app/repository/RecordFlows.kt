/*
 * Exposes a flock's expense and sale records as flows backed by Firestore snapshot listeners,
 * either for all dates or for a date range. Each public function picks the collection path and a
 * kind number, then hands off to one of two private builders. A builder registers the listener
 * when collection starts and passes every snapshot to QueryResultCallback with that kind. When the
 * flow closes, it hands the registration and the same kind to ActionInvoker.
 */
package app.repository

import app.data.firestore.ActionInvoker
import app.data.firestore.QueryResultCallback
import app.farm.sync.FarmRepository
import com.google.firebase.Timestamp
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.SaleRecord
import java.time.Instant
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A flock's expense records (listener kind 9), again on every change.
 */
fun FarmRepository.fetchExpenseRecords(farmId: String, flockId: String): Flow<List<ExpenseRecord>> =
    flockRecords(this, "farms/$farmId/expenseRecords", flockId, 9)

/**
 * A flock's sale records (listener kind 11), again on every change.
 */
fun FarmRepository.fetchSaleRecords(farmId: String, flockId: String): Flow<List<SaleRecord>> =
    flockRecords(this, "farms/$farmId/saleRecords", flockId, 11)

fun FarmRepository.getExpenseRecordsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<ExpenseRecord>> =
    flockRecordsInRange(this, "farms/$farmId/expenseRecords", flockId, startDate, endDate, 10)

fun FarmRepository.getSaleRecordsInRange(farmId: String, flockId: String, startDate: Instant, endDate: Instant): Flow<List<SaleRecord>> =
    flockRecordsInRange(this, "farms/$farmId/saleRecords", flockId, startDate, endDate, 12)

@Suppress("UNCHECKED_CAST")
private fun <T> flockRecords(repository: FarmRepository, path: String, flockId: String, kind: Int): Flow<T> =
    callbackFlow<Any?> {
        // The listener is created only when the flow is collected, and each collector gets its own
        // listener and registration.
        val registration = repository.firestore.collection(path).whereEqualTo("flockId", flockId)
            .addSnapshotListener(QueryResultCallback(this, kind))
        awaitClose(ActionInvoker(registration, kind))
    } as Flow<T>

@Suppress("UNCHECKED_CAST")
private fun <T> flockRecordsInRange(repository: FarmRepository, path: String, flockId: String, startDate: Instant, endDate: Instant, kind: Int): Flow<T> =
    callbackFlow<Any?> {
        // orderBy on date with startAt and endAt gives an inclusive range, so records dated
        // exactly at startDate or at endDate are both kept. Equality on flockId combined with an
        // order on date needs a matching composite index in Firestore.
        val registration = repository.firestore.collection(path).whereEqualTo("flockId", flockId)
            .orderBy("date").startAt(Timestamp(startDate))
            .endAt(Timestamp(endDate))
            .addSnapshotListener(QueryResultCallback(this, kind))
        awaitClose(ActionInvoker(registration, kind))
    } as Flow<T>
