/*
 * Runs one of two Firestore transaction bodies, chosen by kind. Kind 1 records a mortality against
 * a flock. Any other kind deletes a sale and adds its birds or eggs back to the flock. payload is
 * always cast to the farm id string, and store, item and extra are cast per branch, so a
 * mismatched argument throws ClassCastException. Each branch also queues a new event record.
 */
package app.poultry.records

import app.subscription.SubscriptionUtils
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Transaction
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.MortalityRecord
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import java.io.Serializable
import java.util.Date

class RecordTransaction(
    val kind: Int,
    val payload: Serializable,
    val store: Any,
    val item: Any,
    val extra: Any?
) : Transaction.Function<Any> {

    override fun apply(transaction: Transaction): Any {
        val farmId = payload as String
        when (kind) {
            1 -> {
               val farm = store as app.farm.sync.FarmRepository
               val flock = item as FlockAddition
               val mortality = extra as MortalityRecord
               
               val flockRef = farm.firestore.collection("farms/$farmId/flocks").document(flock.id)
               // Firestore requires reads before writes in a transaction, so the stored flock is
               // read first. If that document is missing, the passed flock's own counts are kept.
               val current = transaction.get(flockRef).toObject(FlockAddition::class.java) ?: flock
               flock.numberOfActiveBirds = current.numberOfActiveBirds
               flock.numberOfDeadBirds = current.numberOfDeadBirds
               
               // Update counters
               if (flock.numberOfActiveBirds < mortality.numberOfBirds)
                  // Throwing aborts the transaction, so nothing is written. For example, 10 active
                  // birds with a mortality of 12 ends here.
                  throw IllegalStateException("Number of dead birds exceeds number of active birds")
               
               // For example, 100 active and 3 dead with a mortality of 5 gives 95 active and 8
               // dead.
               flock.numberOfActiveBirds -= mortality.numberOfBirds
               flock.numberOfDeadBirds += mortality.numberOfBirds
                
               // Overwrites the whole flock document with the locally adjusted object, whose counts
               // were first read from the stored document inside this transaction.
               transaction.set(flockRef, flock)

               val mortRef = farm.firestore.collection("farms/$farmId/mortalities").document()
               // The id is assigned before set is queued, so it reaches both the stored mortality
               // document and the copy embedded in the event below.
               mortality.id = mortRef.id
               transaction.set(mortRef, mortality)
               
               val eventRecord = EventRecord().apply {
                  operationType = 0
                  eventType = 8
                  date = Timestamp(Date())
                  flockId = mortality.flockId ?: ""
                  mortalityRecord = mortality
               }
               val eventRef = farm.firestore.collection("farms/$farmId/eventRecords").document()
               transaction.set(eventRef, eventRecord)
            }
            else -> {
               // This branch casts store to a different FarmRepository class than the kind 1
               // branch does.
               val farm = store as app.repository.FarmRepository
               val item = item as SaleRecord
               val saleStoreRef = farm.firestore.collection(SubscriptionUtils.salesPath(farmId)).document(item.id)
               val flock = extra as FlockAddition?
               if (flock != null) {
                  val flockRef =
                     farm.firestore.collection(SubscriptionUtils.flocksPath(farmId)).document(flock.id)
                  val saleType = item.saleType
                  // Unlike kind 1, this flock is not re-read inside the transaction. The
                  // increments land on the caller's copy, which set then writes as the whole
                  // document. For example, a bird sale of 20 on a copy with 80 active writes 100.
                  if (saleType == SaleType.BIRD.value)
                     flock.numberOfActiveBirds += item.birdCount
                  else {
                     flock.goodTrays += item.goodEggTrayCount
                     flock.badTrays += item.badEggTrayCount
                     flock.goodEggs += item.goodEggsNotInTray
                     flock.badEggs += item.badEggsNotInTray
                  }
                  transaction.set(flockRef, flock)
               }
               // The sale document is addressed by item.id. The delete commits together with the
               // flock and event writes.
               transaction.delete(saleStoreRef)
               val eventRecord = EventRecord().apply {
                  operationType = 2
                  eventType = 6
                  date = Timestamp(Date())
                  flockId = item.flockId ?: ""
                  saleRecord = item
               }
               val eventRef =
                  farm.firestore.collection(SubscriptionUtils.eventRecordsPath(farmId)).document()
               transaction.set(eventRef, eventRecord)
            }
         }
         // Returning the Transaction satisfies the Any result. Firestore commits the queued writes
         // only after apply returns without throwing.
         return transaction
    }
}
