/*
 * Runs a suspending block in a given scope and hands its outcome to a RecordCompleter: a result
 * completes it, a thrown error completes it exceptionally, and a cancellation marks it done.
 */
package app.coroutines

import app.ui.records.RecordCompleter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class CancellableBlockRunner<T>(
  private val block: suspend CoroutineScope.() -> T,
  private val completer: RecordCompleter<T>,
) {
  suspend fun run(coroutineScope: CoroutineScope) {
    try {
      val result = coroutineScope.block()
      completer.complete(result)
    } catch (e: CancellationException) {
      // Cancellation is caught before the general Throwable branch, so it never reaches
      // completeExceptionally.
      completer.isDone = true
      val task = completer.task
      // once the pending task is cancelled, the completer drops its references
      if (task != null && task.future.cancel(/* mayInterruptIfRunning= */ true)) {
        completer.tag = null
        completer.task = null
        completer.cancellationFuture = null
      }
    } catch (t: Throwable) {
      completer.completeExceptionally(t)
    }
  }
}
