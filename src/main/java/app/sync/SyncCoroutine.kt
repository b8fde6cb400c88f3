/*
 * Runs an endless loop that waits until SyncState reports work. It then hands the SyncFlow a
 * FrameTask built over loop-local lists and HashSlots sets, and afterwards moves grouped keys,
 * together with their stored states, out of the shared state. Shared SyncState fields are read and
 * written under state.lock. When idle, the loop suspends with its continuation stored in
 * state.waiter and stays suspended until that continuation is resumed. The companion helpers clear
 * the same kinds of buffers, or copy pending keys out of the state, under the same lock.
 */
package app.sync

import app.collection.HashSlots
import app.sets.HashSlotsView
import app.ui.compose.FrameTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class SyncCoroutine(private val state: SyncState) {

    /**
     * The buffers are created once per run and reused on every pass; pendingSnapshot is a view
     * over currentBatch, not a separate set.
     */
    suspend fun run(scopeSnapshot: CoroutineScope, flow: SyncFlow) {
        val pendingKeys = mutableListOf<Any>()
        val pendingIds = mutableListOf<Any>()
        val pendingDisposables = mutableListOf<SnackBarEvent>()
        val pendingCount = HashSlots()
        val pendingSet = HashSlots()
        val currentBatch = HashSlots()
        val pendingSnapshot = HashSlotsView(currentBatch)
        val previousBatch = HashSlots()

        while (true) {
            // Acquire and release the lock before checking for work.
            synchronized(state.lock) {}
            if (!state.isReady()) {
                // Park the continuation as the waiter unless work arrived meanwhile.
                suspendCancellableCoroutine<Unit> { cont ->
                    val toResume = synchronized(state.lock) {
                        // Readiness is checked again under the lock so that work arriving after
                        // the unlocked check is not missed. If the state is ready by then, the
                        // continuation is resumed at once instead of being stored.
                        if (state.isReady()) {
                            cont
                        } else {
                            state.waiter = cont
                            null
                        }
                    }
                    // The resume happens outside the synchronized block, so no lock is held while
                    // the coroutine continues.
                    toResume?.resume(Unit)
                }
            }

            // Only when shouldSync returns true does this pass build a FrameTask and drain the key
            // groups; otherwise the loop goes straight back to waiting.
            val started = SyncState.shouldSync(state)
            if (started) {
                flow.process(
                    FrameTask(
                        state,
                        currentBatch,
                        previousBatch,
                        pendingKeys,
                        pendingIds,
                        pendingCount,
                        pendingDisposables,
                        pendingSet,
                        pendingSnapshot,
                        1
                    )
                )

                // Take the grouped keys together with their stored states.
                val moved = synchronized(state.lock) {
                    // The groups are flattened in the order of their map values. Both keyGroups
                    // and keyStates are then emptied, so the next pass starts with no leftovers.
                    if (state.keyGroups.isNotEmpty()) {
                        val keys = state.keyGroups.values.flatten()
                        state.keyGroups.clear()
                        val pairs = ArrayList<Pair<PendingKey, KeyState?>>(keys.size)
                        for (index in keys.indices) {
                            val key = keys[index]
                            // A key with no stored state is paired with null.
                            pairs.add(Pair(key, state.keyStates[key]))
                        }
                        // All stored states are discarded here, including states for keys that
                        // were in no group.
                        state.keyStates.clear()
                        pairs
                    } else {
                        emptyList()
                    }
                }
                for (index in moved.indices) {
                    val (key, keyState) = moved[index]
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearPending(
            state: SyncState,
            pendingKeys: MutableList<Any>,
            pendingIds: MutableList<Any>,
            pendingDisposables: MutableList<SnackBarEvent>,
            currentBatch: HashSlots,
            pendingCount: HashSlots,
            pendingSet: HashSlots,
            previousBatch: HashSlots
        ) {
            // The whole reset runs under state.lock. Entries of pendingDisposables, currentBatch
            // and previousBatch are disposed and removed from the state. Entries of pendingCount
            // are only forgotten, and pendingSet is only cleared.
            synchronized(state.lock) {
                pendingKeys.clear()
                pendingIds.clear()
                for (index in pendingDisposables.indices) {
                    val disposable = pendingDisposables[index]
                    disposable.dispose()
                    state.remove(disposable)
                }
                pendingDisposables.clear()
                // Every key is cast to SnackBarEvent, so any other key type throws
                // ClassCastException.
                currentBatch.forEachKey { key ->
                    (key as SnackBarEvent).dispose()
                    state.remove(key)
                }
                currentBatch.clear()
                // These entries get forget rather than dispose and are not removed from the state.
                pendingCount.forEachKey { key ->
                    (key as SnackBarEvent).forget()
                }
                pendingCount.clear()
                pendingSet.clear()
                previousBatch.forEachKey { key ->
                    (key as SnackBarEvent).dispose()
                    state.remove(key)
                }
                previousBatch.clear()
            }
        }

        /**
         * Moves the state's pending keys into the caller's list, keeping their order. For example,
         * a local list [x] and state keys [a, b] end up as local [a, b] and an empty state list.
         */
        @JvmStatic
        fun drainPendingKeys(pendingKeys: MutableList<Any>, state: SyncState) {
            // The caller's list is cleared before taking the lock, so earlier contents never mix
            // with the copied keys.
            pendingKeys.clear()
            synchronized(state.lock) {
                val keys = state.pendingKeys
                for (index in keys.indices) {
                    pendingKeys.add(keys[index])
                }
                state.pendingKeys.clear()
            }
        }
    }
}
