/*
 * Runs an action so that only the newest call stays active. Each run stores its job in the shared
 * reference, then cancels and awaits the previous run. On exit it clears the reference unless a
 * newer run has replaced it.
 */
package app.ui.modifiers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

class LatestJobRunner<in Key : Any, R> (
    private val f: (CoroutineScope) -> Key,
    private val latest: AtomicReference<LatestRecord?>,
    private val action: suspend (Key) -> R,
) {

    suspend fun run(scope: CoroutineScope): R {
        val record = LatestRecord(
            job = scope.coroutineContext.job,
            element = f(scope),
        )
        // Cancels the previously running job and waits for it before running this one.
        latest.getAndSet(record)?.job?.cancelAndJoin()
        try {
            return action(record.element as Key)
        } finally {
            // Clears only while the slot still holds this record. For example, if run B cancels
            // run A, A's cleanup finds B and leaves it in place.
            while (!latest.compareAndSet(record, null)) {
                if (latest.get() != record) break
            }
        }
    }
}
