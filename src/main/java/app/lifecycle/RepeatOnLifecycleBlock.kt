/*
 * Runs one collection pass of the flow into the produceState scope. With an empty context it
 * collects in place using adapter mode 0; otherwise it switches context and delegates to
 * CollectAction, which uses mode 1.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RepeatOnLifecycleBlock(
    private val context: CoroutineContext,
    private val flow: Flow<Any>,
    private val scope: ProduceStateScope<Any>,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Without an extra context the flow is collected in place.
        if (context == EmptyCoroutineContext) {
            flow.collect(CollectorAdapter(scope, 0))
        } else {
            // withContext suspends until collection in the new context finishes or is cancelled.
            withContext(context) {
                with(CollectAction(flow, scope)) { invoke() }
            }
        }
    }
}
