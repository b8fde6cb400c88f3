package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FrameTimeCoroutine<R>(private val callback: (Long) -> R) {

    // Waits 16 ms, then hands the current System.nanoTime() to the callback.
    suspend fun invoke(scope: CoroutineScope): R {
        delay(16L)
        // Time is read after the delay, so it reflects the wake-up moment.
        return callback.invoke(System.nanoTime())
    }
}
