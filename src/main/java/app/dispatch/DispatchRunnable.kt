/*
 * Runs one of many unrelated small tasks on whatever thread executes it, picking the branch from
 * the integer kind and casting the two untyped slots to the types that branch expects. A wrong
 * pairing of kind and objects fails at run time with a ClassCastException, not at compile time.
 * The branches cover stopping and cancelling work, a transport upload, listener fan-out,
 * credential and reachability handling for a document sync client, executor wrappers, and provider
 * wiring. HealthMonitor.schedule builds kind 0 instances, which call back into its launcher.
 */
package app.dispatch

import activity.ComponentActivity
import activity.OnBackPressedDispatcher

import asserts.Assertions

import auth.User

import callbacks.StreamCallback

import cancellation.WorkCancellation

import collection.ImmutableSortedSet
import collection.SortedSetIterator

import components.DeferredProvider
import components.LazySet

import concurrent.DelayedResultFuture
import concurrent.PriorityThreadFactory

import consumers.ListConsumer

import core.FirestoreClient
import core.MutationQueue

import enums.EnumOrdinals

import executors.LimitedExecutor
import executors.PermitExecutor
import executors.TimedExecutor

import firestore.ErrorCode
import firestore.FirestoreException

import fonts.FontCallback

import futures.ResultFuture

import holders.FutureHolder

import inject.Provider

import launcher.WorkLauncher

import listeners.StateListener

import local.DocumentReference
import local.LocalStore
import local.StartupTask
import local.TargetData
import local.ViewChanges

import logging.Logger

import model.DocumentKey

import mutation.Mutation
import mutation.MutationBatch

import priority.Priority

import profile.HandlerFactory
import profile.ProfileTask

import references.ReferenceSet

import remote.AbstractStream
import remote.Datastore
import remote.NetworkReachability
import remote.OnlineStateTracker
import remote.RemoteStore
import remote.StreamState

import responses.ResponseDispatcher
import responses.ResponseTarget

import rpc.AsciiKey
import rpc.Metadata
import rpc.MetadataKey
import rpc.Status

import scheduling.StatusStore

import app.executor.SerialExecutor

import sinks.NamedSink

import sync.SyncEngine

import trackers.StateTracker

import transport.TransportContext
import transport.TransportRuntime

import upload.ScheduledUploader

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.LongSparseArray

import androidx.profileinstaller.ProfileInstallerInitializer

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.protobuf.l_2
import com.qonversion.android.sdk.internal.AdvertisingProvider

import java.io.BufferedReader
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import org.apache.commons.io.input.ReadAheadInputStream
import org.apache.xmlbeans.impl.tool.CodeGenUtil

import work.ExecutionListener
import work.WorkProcessor
import work.WorkRuntime
import work.WorkToken

import workmodel.WorkId

/** Runnable whose work is chosen by [kind]; [target] and [argument] are cast to what that kind needs. */
class DispatchRunnable(
   @JvmField val target: Any?,
   @JvmField val argument: Any?,
   @JvmField val kind: Int
) : Runnable {
   /**
    * Kind 1 swallows upload failures and kind 24 turns them into a failed future, while kind 10
    * both records and rethrows them; other branches let exceptions propagate unchanged.
    */
   override fun run() {
      when (kind) {
         // Fires when a delay posted by HealthMonitor.schedule runs out; the launcher is read from
         // the monitor's countKey field, which holds a WorkLauncher only when the monitor was
         // built with the scheduler constructor.
         0 -> ((target as HealthMonitor).countKey as WorkLauncher).stopWork(argument as WorkToken, 3)
         1 -> {
            val uploader = target as ScheduledUploader

            // Any exception from the upload is discarded, so the latch below is still counted down
            // and a thread waiting on it is released.
            try {
               val config = uploader.uploadConfig
               val priority = Priority.HIGHEST
               // Re-targets the upload context at HIGHEST priority before the shared transport
               // runtime is asked to upload it.
               val context = (config.context as TransportContext).withPriority(priority)
               TransportRuntime.getInstance().uploader.upload(context, 1)
            } catch (e: Exception) {
            }

            (argument as CountDownLatch).countDown()
         }
         2 -> {
            // The tracker's state is read afresh for each listener rather than once before the
            // loop.
            for (listener in target as List<*>) {
               (listener as StateListener).onStateChanged((argument as StateTracker).currentState)
            }
         }
         3 -> {
            // The UUID is passed to cancelById in its string form.
            val id = (argument as UUID).toString()
            WorkCancellation.cancelById(target as WorkRuntime, id)
         }
         4 -> {
            val client = target as FirestoreClient
            // Handles a credential change; the sync engine must already exist, or the assertion
            // fails before anything is touched.
            Assertions.check(client.syncEngine != null, "SyncEngine not yet initialized")
            val args = arrayOfNulls<Any>(1)
            val user = argument as User
            args[0] = user.uid
            Logger.log("FirestoreClient", args, 1, "Credential changed. Current user: %s")
            val engine: SyncEngine = client.syncEngine
            // Equality is checked before currentUser is overwritten; when the user is unchanged,
            // only the network restart below runs.
            val sameUser = (engine.currentUser as User).equals(user)
            engine.currentUser = user
            if (!sameUser) {
               // Every task waiting for pending writes is failed with CANCELLED and the map is
               // then emptied, since the writes being waited on belong to the previous user.
               val callbacks = engine.pendingWritesCallbacks as HashMap<*, *>
               val entries = callbacks.entries.iterator()
               while (entries.hasNext()) {
                  for (source in entries.next().value as List<*>) {
                     val code = ErrorCode.CANCELLED
                     (source as TaskCompletionSource<*>).setException(
                        FirestoreException("'waitForPendingWrites' task is cancelled due to User change.", code)
                     )
                  }
               }
               callbacks.clear()
               val store = engine.localStore as LocalStore
               // Batches are read before handleUserChange, so the previous user's queued mutations
               // can be included in the refresh.
               val oldBatches = store.mutationQueue.getAllMutationBatches()
               store.handleUserChange(user)
               val startIndexes = StartupTask(store, 0)
               val persistence = store.persistence
               // The index manager starts before the mutation queue, each in its own persistence
               // transaction after the user switch.
               persistence.runTransaction("Start IndexManager", startIndexes)
               persistence.runTransaction("Start MutationQueue", StartupTask(store, 1))
               val newBatches = store.mutationQueue.getAllMutationBatches()
               var changedKeys = DocumentKey.EMPTY_KEY_SET
               // Keys from the old and new batches are merged into one immutable set; for example,
               // old batches touching a and b and new ones touching b and c yield {a, b, c}, so
               // documents losing local edits and those gaining them are both re-emitted.
               for (batches in Arrays.asList(oldBatches, newBatches)) {
                  for (batch in batches as List<*>) {
                     for (mutation in (batch as MutationBatch).mutations as List<*>) {
                        changedKeys = changedKeys.insert((mutation as Mutation).key)
                     }
                  }
               }
               // Reads the current local view of every affected key and pushes it through the
               // engine's snapshot emission with no remote event.
               engine.emitNewSnapshots(store.localDocuments.getDocuments(changedKeys), null)
            }
            val remoteStore = engine.remoteStore as RemoteStore
            // Runs whether or not the user changed, so streams reconnect with the new credential
            // when the network may be used.
            if (remoteStore.canUseNetwork) {
               Logger.log("RemoteStore", arrayOfNulls<Any>(0), 1, "Restarting streams for new credential.")
               remoteStore.restartNetwork()
            }
         }
         5 -> {
            val store = target as LocalStore
            for (item in argument as ArrayList<*>) {
               val changes = item as ViewChanges
               val targetId = changes.targetId
               val added = changes.addedKeys
               val references: ReferenceSet = store.localViewReferences
               // Each added key gains a (key, target) reference in both the by-key and by-target
               // sets; the sets are immutable, so every insert replaces the field with a new set.
               val addedIterator = added.iterator()
               while (true) {
                  val keys = addedIterator as SortedSetIterator
                  // The loop ends when the iterator's underlying delegate is exhausted.
                  if (!(keys.delegate as Iterator<*>).hasNext()) {
                     break
                  }
                  val key = keys.next() as DocumentKey
                  val reference = DocumentReference(key, targetId)
                  references.referencesByKey = (references.referencesByKey as ImmutableSortedSet).insert(reference)
                  references.referencesByTarget = (references.referencesByTarget as ImmutableSortedSet).insert(reference)
               }
               val removed = changes.removedKeys
               val removedIterator = removed.iterator()
               while (true) {
                  val keys = removedIterator as SortedSetIterator
                  if (!(keys.delegate as Iterator<*>).hasNext()) {
                     break
                  }
                  val key = keys.next() as DocumentKey
                  // Removed keys are first handed to the persistence reference delegate, and only
                  // in a second pass dropped from the in-memory reference sets.
                  store.persistence.getReferenceDelegate().removeReference(key)
               }
               val unlinkIterator = removed.iterator()
               while (true) {
                  val keys = unlinkIterator as SortedSetIterator
                  if (!(keys.delegate as Iterator<*>).hasNext()) {
                     break
                  }
                  val key = keys.next() as DocumentKey
                  val reference = DocumentReference(key, targetId)
                  references.referencesByKey = (references.referencesByKey as ImmutableSortedSet).remove(reference)
                  references.referencesByTarget = (references.referencesByTarget as ImmutableSortedSet).remove(reference)
               }
               // Only a view not served from cache marks its target limbo-free; an unknown target
               // id fails the assertion.
               if (!changes.fromCache) {
                  val targets = store.targetDataByTarget
                  val previous = targets.get(targetId) as TargetData?
                  Assertions.check(previous != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId)
                  val snapshotVersion = previous!!.snapshotVersion
                  val sequenceNumber = previous.sequenceNumber
                  val purpose = previous.purpose
                  val queryTarget = previous.target
                  val id = previous.targetId
                  val resumeToken = previous.resumeToken
                  val expectedCount = previous.expectedCount
                  // The limbo-free snapshot version becomes the current snapshot version.
                  val updated = TargetData(queryTarget, id, sequenceNumber, purpose, snapshotVersion, snapshotVersion, resumeToken, expectedCount)
                  targets.put(targetId, updated)
                  // The rebuilt target data is always kept in memory but written to the target
                  // cache only when shouldPersistTargetData approves the change from old to new.
                  if (LocalStore.shouldPersistTargetData(previous, updated, null)) {
                     store.targetCache.updateTargetData(updated)
                  }
               }
            }
         }
         6 -> {
            // Stores the stream token on the mutation queue and persists the queue at once.
            val queue: MutationQueue = (target as LocalStore).mutationQueue
            val token = argument as l_2
            queue.lastStreamToken = token
            queue.persist()
         }
         7 -> {
            val callback = target as StreamCallback
            val headers = HashMap<String, String?>()
            val metadata = argument as Metadata
            val names: Set<String>
            // Header names are gathered into a set, so a name repeated in the metadata is logged
            // once; with no entries an empty set is used without allocating.
            if (metadata.size == 0) {
               names = Collections.emptySet()
            } else {
               val size = metadata.size
               val collected = HashSet<String>(size)
               var i = 0
               while (i < metadata.size) {
                  val bytes = metadata.name(i)
                  // Metadata names are raw bytes, decoded as ISO-8859-1 so each byte maps to one
                  // char.
                  collected.add(String(bytes, Charsets.ISO_8859_1))
                  i++
               }
               names = Collections.unmodifiableSet(collected)
            }

            for (name in names) {
               // Names are lowercased with the English locale so matching does not depend on the
               // device locale; only names found in LOGGED_HEADERS are kept, their values read
               // through an ASCII key.
               if (Datastore.LOGGED_HEADERS.contains(name.lowercase(Locale.ENGLISH))) {
                  val marshaller = Metadata.ASCII_MARSHALLER
                  val validChars = MetadataKey.VALID_CHARS
                  headers.put(name, metadata.get(AsciiKey(name, marshaller)) as String?)
               }
            }

            // Nothing is logged when no listed header arrived; the stream's identity hash, printed
            // in hex, tells streams of the same class apart.
            if (!headers.isEmpty()) {
               val args = arrayOfNulls<Any>(2)
               val stream = callback.stream as AbstractStream
               val simpleName = stream.javaClass.simpleName
               args[0] = System.identityHashCode(stream)
               args[1] = headers
               Logger.log(simpleName, args, 1, "(%x) Stream received headers: %s")
            }
         }
         8 -> {
            val callback = target as StreamCallback
            val status = argument as Status
            val ok = status.isOk()
            val stream = callback.stream as AbstractStream
            // A clean close is logged without its status; any other status is logged at a
            // different level and included in the message.
            if (ok) {
               Logger.log(stream.javaClass.simpleName, arrayOf<Any?>(System.identityHashCode(stream)), 1, "(%x) Stream closed.")
            } else {
               Logger.log(stream.javaClass.simpleName, arrayOf<Any?>(System.identityHashCode(stream), status), 2, "(%x) Stream closed with status: %s.")
            }

            // The stream must have been started; it is then closed in the Error state with the
            // server's status, even when that status is OK.
            Assertions.check(stream.isStarted(), "Can't handle server close on non-started stream!")
            stream.close(StreamState.Error, status)
         }
         9 -> {
            val remoteStore = target as RemoteStore
            val reachable = NetworkReachability.REACHABLE
            val reachability = argument as NetworkReachability
            val isReachable = reachability.equals(reachable)
            val tracker = remoteStore.onlineStateTracker as OnlineStateTracker
            // Returns without restarting when REACHABLE arrives while the tracker state compares
            // same to ordinal 2, or UNREACHABLE while it compares same to ordinal 3; every other
            // combination goes on to the restart check.
            if (isReachable && EnumOrdinals.same(tracker.state, 2) || reachability == NetworkReachability.UNREACHABLE && EnumOrdinals.same(tracker.state, 3)) {
               return
            }

            if (remoteStore.canUseNetwork) {
               Logger.log("RemoteStore", arrayOfNulls<Any>(0), 1, "Restarting streams for network reachability change.")
               remoteStore.restartNetwork()
            }
         }
         10 -> {
            val source = target as TaskCompletionSource<Any?>
            val callable = argument as Callable<*>

            // The callable runs on the current thread; a failure is recorded on the task and also
            // rethrown wrapped in RuntimeException, so the executing thread sees it too.
            try {
               source.setResult(callable.call())
            } catch (e: Exception) {
               source.setException(e)
               throw RuntimeException(e)
            }
         }
         11 -> {
            val executor = target as PermitExecutor
            (argument as Runnable).run()
            // One semaphore permit is returned after the runnable completes normally.
            executor.semaphore.release()
         }
         12 -> {
            val executor = target as TimedExecutor
            // The time is recorded before the runnable starts, so it marks when the work began,
            // not when it ended.
            executor.lastRunTime = Date().time
            (argument as Runnable).run()
         }
         13 -> {
            val executor = target as LimitedExecutor
            try {
               (argument as Runnable).run()
            } finally {
               // The permit is released in finally, so a throwing runnable still frees its slot.
               executor.semaphore.release()
            }
         }
         // Tells the job scheduler service the job is done without asking for a reschedule.
         14 -> {
            val unusedValue = JobInfoSchedulerService.a
            (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
         }
         15 -> {
            val activity = target as ComponentActivity
            val dispatcher = argument as OnBackPressedDispatcher
            ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
         }
         16 -> AdvertisingProvider.a(target as Context, argument as AdvertisingProvider.Callback)
         17 -> {
            val handler: Handler = HandlerFactory.create(Looper.getMainLooper())
            // max(1000, 1) is 1000, so the delay is a random 0 to 999 ms plus 5000; for example
            // 437 gives a post on the main looper 5437 ms later.
            val delay = Random().nextInt(Math.max(1000, 1))
            val context = argument as Context
            handler.postDelayed(ProfileTask(context, 0), (delay + 5000).toLong())
         }
         18 -> ResponseDispatcher.dispatch(target as ResponseTarget, argument as LongSparseArray<*>)
         19 -> {
            val typeface = argument as Typeface
            (target as FontCallback).onTypeface(typeface)
         }
         20 -> {
            val command = target as Runnable
            val executor = argument as SerialExecutor

            try {
               command.run()
            } finally {
               // scheduleNext runs in finally, so the serial executor moves on to its next queued
               // command even when this one throws.
               executor.scheduleNext()
            }
         }
         21 -> {
            val deferred = target as DeferredProvider
            val provider = argument as Provider
            // A second call finds a non-EMPTY delegate and throws before any state changes.
            if (deferred.delegate !== DeferredProvider.EMPTY) {
               throw IllegalStateException("provide() can be called only once.")
            }

            // The pending handler is taken and the delegate installed under the lock, and the
            // handler is invoked only after the lock is released.
            val handler = synchronized(deferred) {
               val current = deferred.handler
               deferred.handler = null
               deferred.delegate = provider
               current
            }
            handler.handle(provider)
         }
         22 -> {
            val lazySet = target as LazySet
            val provider = argument as Provider
            // Under the set's lock, providers that arrive before instances exist are queued; once
            // instances exist, each provider is resolved at once and its value added.
            synchronized(lazySet) {
               if (lazySet.instances == null) {
                  lazySet.providers.add(provider)
               } else {
                  lazySet.instances.add(provider.get())
               }
            }
         }
         23 -> {
            val factory = target as PriorityThreadFactory
            // The thread priority and, when present, the strict-mode policy are applied to the
            // current thread before the runnable and stay in effect on that thread afterwards.
            Process.setThreadPriority(factory.priority)
            val policy = factory.threadPolicy
            if (policy != null) {
               StrictMode.setThreadPolicy(policy)
            }

            (argument as Runnable).run()
         }
         24 -> {
            val callable = target as Callable<*>
            val future: ResultFuture = (argument as FutureHolder).future as DelayedResultFuture

            // The outcome is delivered only through the future; unlike kind 10, the exception is
            // not rethrown.
            try {
               future.complete(callable.call())
            } catch (e: Exception) {
               future.completeExceptionally(e)
            }
         }
         25 -> ReadAheadInputStream.a(target as ReadAheadInputStream, argument as ByteArray)
         26 -> CodeGenUtil.b(target as BufferedReader, argument as StringBuilder)
         27 -> (target as StatusStore).setStatus(argument as String, false)
         28 -> {
            // Passes the sink's name together with the received list to its consumer.
            val sink = target as NamedSink
            (sink.consumer as ListConsumer).accept(sink.name as String, argument as List<*>)
         }
         else -> {
            val processor = target as WorkProcessor
            val id = argument as WorkId
            // Every execution listener is told the work id ran, with false as the flag, while the
            // processor lock is held, so code that also takes that lock cannot change the list
            // mid-iteration.
            synchronized(processor.lock) {
               for (listener in processor.listeners as ArrayList<*>) {
                  (listener as ExecutionListener).onExecuted(id, false)
               }
            }
         }
      }
   }
}
