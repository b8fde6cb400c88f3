package app.ui.composables

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits the farm (source 0) or its flocks (any other source) for the given farm id
class FarmDataCollector<T>(
    private val viewModel: FlockViewModel,
    private val source: Int,
) : suspend (FlowCollector<T>, String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<T>, farmId: String) {
        when (source) {
            // Source 0 assumes T matches the farm flow, and any other source assumes the flock
            // list; the casts are unchecked.
            0 -> collector.emitAll(viewModel.farmRepository.observeFarm(farmId) as Flow<T>)
            else -> collector.emitAll(viewModel.firestoreSource.observeFlocks(farmId) as Flow<T>)
        }
    }
}
