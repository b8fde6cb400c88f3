/*
 * Listens to one flock's health records whose date falls between two instants. The instants are
 * converted to Firestore Timestamps, and the listener registration is kept until awaitClose
 * returns.
 */
package app.poultry.history

import app.data.firestore.QueryResultCallback
import app.data.firestore.ActionInvoker
import app.farm.sync.FarmRepository
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import java.time.Instant
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class HealthRangeQuery(
   private val source: FarmRepository, 
   private val farmId: String, 
   private val flockId: String,
   private val startTime: Instant,
   private val endTime: Instant
) : suspend (ProducerScope<*>) -> Unit {
   override suspend fun invoke(scope: ProducerScope<*>) {
      val records: CollectionReference = source.firestore.collection("farms/$farmId/healthRecords")
      val startDt = Timestamp(startTime)
      val endDt = Timestamp(endTime)
      
      // startAt and endAt bound the orderBy field date, and both bounds are inclusive. A record
      // dated exactly endTime is still delivered.
      val query = records
             .whereEqualTo("flockId", flockId)
             .orderBy("date")
             .startAt(startDt)
             .endAt(endDt)
             .addSnapshotListener(QueryResultCallback(scope, 16))
      
      scope.awaitClose(ActionInvoker(query, 17))
   }
}
