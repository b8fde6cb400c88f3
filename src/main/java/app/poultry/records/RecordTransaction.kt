package app.poultry.records

import app.dispatch.DispatchRunnable
import app.util.SubscriptionUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import app.data.Transaction
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.EncodedPath
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.SQLitePersistence
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.ObjectValue
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.model.mutation.FieldMask
import com.google.firebase.firestore.model.mutation.Mutation
import com.google.firebase.firestore.model.mutation.MutationBatch
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.model.mutation.Precondition
import com.google.firebase.firestore.proto.WriteBatch
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.Supplier
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.MortalityRecord
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One object serving three unrelated entry points; the meaning and runtime type of payload, store,
 * item and extra depend on which method is called and, for apply, on kind.
 */
class RecordTransaction(
    val kind: Int,
    val payload: Serializable,
    val store: Any,
    val item: Any,
    val extra: Any?
) : Transaction.Function<Any>, Supplier<Any> {

    /**
     * Every write in this block commits together or not at all, so the flock counters, the stored
     * record and the event log cannot drift apart.
     */
    override fun apply(transaction: Transaction): Any {
        // payload is cast to String here, so apply fails with a ClassCastException if the object
        // was built for complete or get.
        val farmId = payload as String
        when (kind) {
            1 -> {
               val farm = store as app.farm.sync.FarmRepository
               val flock = item as FlockAddition
               val mortality = extra as MortalityRecord
               
               val flockRef = farm.firestore.collection("farms/$farmId/flocks").document(flock.id)
               
               // Update counters
               if (flock.numberOfActiveBirds < mortality.numberOfBirds)
                  throw IllegalStateException("Number of dead birds exceeds number of active birds")
               
               // Moves birds from active to dead, e.g. 100 active, 0 dead and 5 deaths become 95
               // active, 5 dead; the total stays the same.
               flock.numberOfActiveBirds -= mortality.numberOfBirds
               flock.numberOfDeadBirds += mortality.numberOfBirds
                
               // Overwrites the whole flock document with the locally adjusted object, so counts
               // read from a stale object replace newer stored values.
               transaction.set(flockRef, flock)

               val mortRef = farm.firestore.collection("farms/$farmId/mortalities").document()
               transaction.set(mortRef, mortality)
               // The id is assigned after set is queued, so it does not reach the stored mortality
               // document, only the copy embedded in the event below.
               mortality.id = mortRef.id
               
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
               // This branch is for every kind other than 1 and expects different repository, item
               // and extra types.
               val farm = store as app.repository.FarmRepository
               val item = item as SaleRecord
               val saleStoreRef = farm.firestore.collection(SubscriptionUtils.salesPath(farmId)).document(item.id)
               // A null flock means the sale is removed without restoring any stock.
               val flock = extra as FlockAddition?
               if (flock != null) {
                  val flockRef =
                     farm.firestore.collection(SubscriptionUtils.flocksPath(farmId)).document(flock.id)
                  val saleType = item.saleType
                  // Deleting a sale gives its goods back to the flock: birds for a bird sale,
                  // otherwise trays and loose eggs, good and bad counted apart.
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
               // The sale document id comes from item.id; deleting an id that does not exist is
               // not an error in Firestore.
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
         // Returns the transaction itself rather than a computed value.
         return transaction
    }

    fun complete(user: User) {
         val client = store as FirestoreClient
         // Only the first call fulfils the task; each later call instead posts a user change onto
         // the async queue.
         if ((payload as AtomicBoolean).compareAndSet(false, true)) {
            val tcs = item as TaskCompletionSource<User>
            // The flag guarantees a single fulfilment, so a completed task here means it was
            // resolved elsewhere.
            Assert.hardAssert(!tcs.task.isComplete, "Already fulfilled first user task")
            tcs.setResult(user)
         } else {
            val dispatchRunnable = DispatchRunnable(client, user, 4)
            val asyncQueue = extra as AsyncQueue
            asyncQueue.enqueueAndForget(dispatchRunnable)
         }
    }

    override fun get(): Any {
        val localStore = store as LocalStore
        val keys = payload as HashSet<DocumentKey>
        val remoteDocuments = localStore.remoteDocuments.getAll(keys)
        val docsWithoutRemoteVersion = HashSet<DocumentKey>()
        for ((docKey, maybeDoc) in remoteDocuments) {
            // Keys with no valid remote document are remembered so their overlays are later
            // computed as full documents.
            if (!maybeDoc.isValidDocument) {
               docsWithoutRemoteVersion.add(docKey)
            }
        }
        val localDocuments = localStore.localDocuments
        val overlays = HashMap<DocumentKey, Overlay>()
        localDocuments.populateOverlays(overlays, remoteDocuments.keys)
        val overlayedDocuments = localDocuments.computeViews(remoteDocuments, overlays, HashSet())

        val baseMutations = ArrayList<Mutation>()
        val mutations = item as List<Mutation>
        
        for (mutation in mutations) {
            // Assumes every mutation key is in payload; a key missing from it throws here.
            val document = overlayedDocuments[mutation.key]!!.document as MutableDocument
            var baseValue: ObjectValue? = null
            for (fieldTransform in mutation.fieldTransforms) {
               val path = fieldTransform.fieldPath
               val fieldValue = document.getField(path)
               // Base values keep the pre-transform field state, so the transforms can be replayed
               // when the batch is reapplied.
               val coercedValue = fieldTransform.operation.computeBaseValue(fieldValue)
               if (coercedValue != null) {
                  if (baseValue == null) {
                     baseValue = ObjectValue()
                  }
                  baseValue.set(fieldTransform.fieldPath, coercedValue)
               }
            }
            if (baseValue != null) {
               val fieldMask = baseValue.fieldMask
               // The base patch applies only if the document exists.
               val precondition = Precondition.exists(true)
               baseMutations.add(PatchMutation(mutation.key, baseValue, fieldMask, precondition))
            }
        }

        val mutationQueue = localStore.mutationQueue
        val clientTimestamp = extra as Timestamp
        // Allocates the next batch id
        val batchId: Int = mutationQueue.nextBatchId++

        val mutationBatch = MutationBatch(batchId, clientTimestamp, baseMutations, mutations)

        val rpcSerializer = mutationQueue.serializer.rpcSerializer
        val batchBuilder = WriteBatch.newBuilder()
        batchBuilder.setBatchId(mutationBatch.batchId)
        batchBuilder.setLocalWriteTime(rpcSerializer.encodeTimestamp(mutationBatch.localWriteTime))
        
        for (baseMutation in mutationBatch.baseMutations) {
            batchBuilder.addBaseWrites(rpcSerializer.encodeMutation(baseMutation))
        }
        
        for (batchMutation in mutationBatch.mutations) {
            batchBuilder.addWrites(rpcSerializer.encodeMutation(batchMutation))
        }

        val addedBatch = batchBuilder.build()
        val uid = mutationQueue.uid
        val dbMutationBatch = addedBatch.toByteArray()
        
        val statements = mutationQueue.db
        // The serialized batch row is written before its per-document index rows, which reference
        // its batch id.
        statements.execute("INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)",
           uid, batchId, dbMutationBatch)
          
        val mutatedKeys = HashSet<DocumentKey>()
        val mutationStatement = statements.db.compileStatement("INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)")
        
        for (mutation in mutations) {
            val mutRef = mutation.key
            // A key touched by several mutations in one batch gets a single index row.
            if (!mutatedKeys.add(mutRef)) {
                continue
            }
            val bindArgs = arrayOf<Any>(uid, EncodedPath.encode(mutRef.path), batchId)
            // The compiled statement is reused per key, so old bindings are cleared before binding
            // new ones.
            mutationStatement.clearBindings()
            SQLitePersistence.bindArgs(mutationStatement, bindArgs)
            mutationStatement.executeUpdateDelete()
            mutationQueue.indexManager.addToCollectionParentIndex(mutRef.collectionPath)
        }
        
        val overlayMutations = HashMap<DocumentKey, Mutation>()
        for (key in mutationBatch.keys) {
            val overlayedDocument = overlayedDocuments[key]!!.document as MutableDocument
            var mutatedFields: FieldMask? =
               mutationBatch.applyToLocalView(overlayedDocument, overlayedDocuments[key]!!.mutatedFields)
            if (docsWithoutRemoteVersion.contains(key)) {
               // A null mask makes the overlay carry the whole document instead of only the
               // changed fields.
               mutatedFields = null
            }
            val overlay = Mutation.calculateOverlayMutation(overlayedDocument, mutatedFields)
            if (overlay != null) {
                overlayMutations.put(key, overlay)
            }
            if (!overlayedDocument.isValidDocument) {
               // Mark document as deleted in cache
               overlayedDocument.convertToNoDocument(SnapshotVersion.NONE)
            }
        }
        
        val savedBatchId = mutationBatch.batchId
        // Overlays are stored under the same batch id as the queued mutations so both can be
        // removed together.
        localStore.documentOverlayCache.saveOverlays(savedBatchId, overlayMutations)
        return LocalDocumentsResult.fromOverlayedDocuments(savedBatchId, overlayedDocuments)
    }
}
