package app.compose.screens

import ui.addcustomer.AddCustomerUiState
import app.flock.add.AddFlockUiState
import app.summary.DashBoardUiState as DashboardUiState
import app.preferences.EditPreferencesUiState
import app.sales.detail.SaleDetailUiState
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType

// Combines the latest values of two flows into one state; branch selects the pairing.
class FlockStateMapper(private val branch: Int) : suspend (Any?, Any?) -> Any {
    /**
     * Every cast fails with ClassCastException if the caller pairs the wrong branch with its
     * inputs; a null where a non-null type is cast also throws.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any {
        return when (branch) {
            0 -> {
                val flocks = first as List<*>
                // Null preferences fall back to a default AppPreferences so the flock state is
                // always built.
                val prefs = second as AppPreferences?
                @Suppress("UNCHECKED_CAST")
                TimelineUiState(flocks as List<EventRecord>, prefs ?: AppPreferences())
            }
            1 -> (first as AddCustomerUiState).copy(farmId = second as String)
            3 -> {
                val name = first as String
                val type = second as SaleType
                Pair(name, type)
            }
            4 -> {
                val record = first as SaleRecord
                val pair = second as Pair<*, *>
                // The record's hashCode fills the second field, and the pair's first element must
                // be a String.
                SaleDetailUiState(record, record.hashCode(), pair.first as String)
            }
            5 -> (first as EditPreferencesUiState).copy(farmId = second as String)
            6 -> (first as AddFlockUiState).copy(farmId = second as String)
            else -> {
                // Null preferences leave the dashboard state unchanged rather than clearing its
                // appPreferences.
                val state = first as DashboardUiState
                val prefs = second as AppPreferences?
                if (prefs != null) state.copy(appPreferences = prefs) else state
            }
        }
    }
}
