/*
 * Listens to every health record of one flock, with no ordering or cap. It passes the producer
 * scope to the snapshot callback and hands the listener registration to ActionInvoker when
 * awaitClose ends.
 */
package app.poultry.history

import app.data.firestore.QueryResultCallback
import app.data.firestore.ActionInvoker
import app.farm.sync.FarmRepository
import com.google.firebase.firestore.CollectionReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FlockHealthQuery(
   private val source: FarmRepository,
   private val farmId: String, 
   private val flockId: String
) : suspend (ProducerScope<*>) -> Unit {
   override suspend fun invoke(scope: ProducerScope<*>) {
      val health: CollectionReference = source.firestore.collection("farms/$farmId/healthRecords")
      // Without orderBy or limit, each snapshot holds every matching health record.
      val logic = health
             .whereEqualTo("flockId", flockId)
             .addSnapshotListener(QueryResultCallback(scope, 15))
            
      scope.awaitClose(ActionInvoker(logic, 16))
   }
}
