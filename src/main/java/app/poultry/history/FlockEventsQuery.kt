/*
 * Streams one flock's event records as a Flow. observeFlockRecords hands a FlockEventsQuery to
 * callbackFlow. Its invoke registers a Firestore snapshot listener on the farm's eventRecords
 * collection, then suspends in awaitClose until collection ends.
 */
package app.poultry.history

import app.data.firestore.QueryResultCallback
import app.data.firestore.ActionInvoker
import app.farm.sync.FarmRepository
import com.google.firebase.firestore.CollectionReference
import com.prirarix.app.models.EventRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FlockEventsQuery(
   private val source: FarmRepository, 
   private val farmId: String, 
   private val flockId: String
) : suspend (ProducerScope<*>) -> Unit {
   override suspend fun invoke(scope: ProducerScope<*>) {
      val events: CollectionReference = source.firestore.collection("farms/$farmId/eventRecords")
      
      // Firestore sorts by date ascending before applying the limit, so the earliest 40 matching
      // records are kept. Any later ones are never delivered.
      val logic = events
         .whereEqualTo("flockId", flockId)
         .orderBy("date")
         .limit(40)
         .addSnapshotListener(QueryResultCallback(scope, 14))
       
      // Keeps the flow open until the collector cancels, then removes the listener
      scope.awaitClose(ActionInvoker(logic, 15))
   }
}

/**
 * The flock's event records (at most 40, by date), as FlockEventsQuery delivers them.
 */
fun FarmRepository.observeFlockRecords(farmId: String, flockId: String): Flow<List<EventRecord>> =
   callbackFlow(FlockEventsQuery(this, farmId, flockId))
