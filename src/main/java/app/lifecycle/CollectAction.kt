/*
 * Collects the flow into the produceState scope through a CollectorAdapter built with 1,
 * suspending the caller until the flow completes.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectAction(
    private val flow: Flow<Any>,
    private val scope: ProduceStateScope<Any>,
) {
    suspend operator fun CoroutineScope.invoke() {
        flow.collect(CollectorAdapter(scope, 1))
    }
}
