package app.compose.screens

import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits everything from the repository flow for the given farm id; branch selects which flow.
class FarmFlowCollector(
    private val branch: Int,
    private val repository: PreferencesRepository
) : suspend (FlowCollector<Any?>, String) -> Unit {
    /**
     * Branch 0 loads farm preferences from the store; any other branch value fetches them, so an
     * unknown branch never fails.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, farmId: String) {
        when (branch) {
            // Each farm id gets a fresh flow; under transformLatest a new id cancels the previous
            // emitAll.
            0 -> collector.emitAll(repository.getPreferences(farmId))
            else -> collector.emitAll(repository.fetchPreferences(farmId))
        }
    }
}
