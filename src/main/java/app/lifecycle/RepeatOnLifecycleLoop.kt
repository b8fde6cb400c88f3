/*
 * Starts collection each time the lifecycle reaches minState and cancels it when the lifecycle
 * drops below, through repeatOnLifecycle. run suspends until the lifecycle is destroyed.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLoop(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<Any>,
) {
    suspend fun CoroutineScope.run(target: ProduceStateScope<Any>) {
        val block = RepeatOnLifecycleBlock(context, flow, target)
        // INITIALIZED throws IllegalArgumentException before any work starts.
        require(minState != Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        // A lifecycle that is already destroyed returns at once without collecting.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        lifecycle.repeatOnLifecycle(minState) { with(block) { invoke() } }
    }
}
