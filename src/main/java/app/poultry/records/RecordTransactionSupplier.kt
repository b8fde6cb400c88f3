/*
 * Holds two routines that read their inputs from untyped fields, each casting them at use.
 * complete settles the first-user task once and queues every later user change. get writes a
 * mutation batch locally in steps. It reads the remote documents for the keys in payload and
 * layers the existing overlays on them. It derives base patches from field transforms and stores
 * the serialized batch plus one index row per distinct key under a new batch id. Last it saves
 * overlays under that id and returns the overlaid documents.
 */
package app.poultry.records

import app.dispatch.DispatchRunnable
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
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
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The pieces of Firestore's own client (the user task and the local write of a mutation batch)
 * that shared one class with [RecordTransaction]; moved here unchanged, with the same fields.
 */
class RecordTransactionSupplier(
    val kind: Int,
    val payload: Serializable,
    val store: Any,
    val item: Any,
    val extra: Any?
) : Supplier<Any> {

    /**
     * Expects store as a FirestoreClient, payload as the AtomicBoolean, item as the
     * TaskCompletionSource and extra as the AsyncQueue; any other layout throws
     * ClassCastException.
     */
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
            // The runnable runs later on the async queue, so complete returns before that user
            // change is handled.
            val dispatchRunnable = DispatchRunnable(client, user, 4)
            val asyncQueue = extra as AsyncQueue
            asyncQueue.enqueueAndForget(dispatchRunnable)
         }
    }

    /**
     * Expects store as the LocalStore, payload as the key set, item as the mutation list and extra
     * as the local write Timestamp.
     */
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
        // Overlays are loaded for exactly the keys just read, so pending local writes already
        // cached are layered on before this batch.
        localDocuments.populateOverlays(overlays, remoteDocuments.keys)
        // The result maps each key to its current local view, which the base values and later
        // overlays build on.
        val overlayedDocuments = localDocuments.computeViews(remoteDocuments, overlays, HashSet())

        val baseMutations = ArrayList<Mutation>()
        val mutations = item as List<Mutation>
        
        for (mutation in mutations) {
            // Assumes every mutation key is in payload; a key missing from it throws here.
            val document = overlayedDocuments[mutation.key]!!.document as MutableDocument
            // Stays null until a transform yields a base value, so a mutation with no such
            // transform adds no base patch.
            var baseValue: ObjectValue? = null
            for (fieldTransform in mutation.fieldTransforms) {
               val path = fieldTransform.fieldPath
               val fieldValue = document.getField(path)
               // Base values keep the pre-transform field state, so the transforms can be replayed
               // when the batch is reapplied.
               val coercedValue = fieldTransform.operation.computeBaseValue(fieldValue)
               // For a mutation with two transforms where only the first returns a value v, the
               // patch holds one field set to v.
               if (coercedValue != null) {
                  if (baseValue == null) {
                     baseValue = ObjectValue()
                  }
                  baseValue.set(fieldTransform.fieldPath, coercedValue)
               }
            }
            if (baseValue != null) {
               // The mask lists only the fields set in baseValue, so the patch leaves every other
               // field alone.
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
        // The proto holds the batch id, the local write time, then base writes and user writes in
        // two separate lists, each encoded by the queue's RPC serializer.
        batchBuilder.setBatchId(mutationBatch.batchId)
        batchBuilder.setLocalWriteTime(rpcSerializer.encodeTimestamp(mutationBatch.localWriteTime))
        
        // Base writes keep the order of the mutations that produced them, at most one per
        // mutation.
        for (baseMutation in mutationBatch.baseMutations) {
            batchBuilder.addBaseWrites(rpcSerializer.encodeMutation(baseMutation))
        }
        
        for (batchMutation in mutationBatch.mutations) {
            batchBuilder.addWrites(rpcSerializer.encodeMutation(batchMutation))
        }

        val addedBatch = batchBuilder.build()
        val uid = mutationQueue.uid
        // The whole batch is stored as protobuf bytes in one row under the user's uid.
        val dbMutationBatch = addedBatch.toByteArray()
        
        val statements = mutationQueue.db
        // The serialized batch row is written before its per-document index rows, which reference
        // its batch id.
        statements.execute("INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)",
           uid, batchId, dbMutationBatch)
          
        val mutatedKeys = HashSet<DocumentKey>()
        // Compiled once before the loop and rebound for each key, rather than compiled per
        // document.
        val mutationStatement = statements.db.compileStatement("INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)")
        
        for (mutation in mutations) {
            val mutRef = mutation.key
            // A key touched by several mutations in one batch gets a single index row.
            if (!mutatedKeys.add(mutRef)) {
                continue
            }
            // For a mutation on rooms/r1, the row holds the uid, the EncodedPath form of rooms/r1
            // and this batch id.
            val bindArgs = arrayOf<Any>(uid, EncodedPath.encode(mutRef.path), batchId)
            // The compiled statement is reused per key, so old bindings are cleared before binding
            // new ones.
            mutationStatement.clearBindings()
            SQLitePersistence.bindArgs(mutationStatement, bindArgs)
            mutationStatement.executeUpdateDelete()
            // Runs once per distinct key, so a batch touching two documents of one collection
            // registers that collection path twice.
            mutationQueue.indexManager.addToCollectionParentIndex(mutRef.collectionPath)
        }
        
        // Holds at most one overlay per key; a key whose computed overlay is null gets no entry.
        val overlayMutations = HashMap<DocumentKey, Mutation>()
        for (key in mutationBatch.keys) {
            val overlayedDocument = overlayedDocuments[key]!!.document as MutableDocument
            // Applies the whole batch to the overlaid document and returns the changed-field mask,
            // starting from the mask its existing overlay already had.
            var mutatedFields: FieldMask? =
               mutationBatch.applyToLocalView(overlayedDocument, overlayedDocuments[key]!!.mutatedFields)
            if (docsWithoutRemoteVersion.contains(key)) {
               // A null mask makes the overlay carry the whole document instead of only the
               // changed fields.
               mutatedFields = null
            }
            val overlay = Mutation.calculateOverlayMutation(overlayedDocument, mutatedFields)
            // A null overlay leaves the previously saved overlay for that key as it was.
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
        // The result pairs the new batch id with the overlaid documents, which now reflect this
        // batch.
        return LocalDocumentsResult.fromOverlayedDocuments(savedBatchId, overlayedDocuments)
    }
}
