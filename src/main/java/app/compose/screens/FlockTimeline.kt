/*
 * Shows one flock's event timeline from FlockViewModel's uiState. It picks one of three layouts
 * from that state: a centred spinner, an empty message, or a lazy list with one row for each
 * event.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The flock details' Timeline page: the event records of the flock that FLOCK_ID_HEX names (at most
 * 40, by date, as FlockViewModel's query reads them), one EventTimelineItem row each, with the farm's
 * preferences for the weight unit and currency. A spinner until the events and preferences have come;
 * "No events yet" for a flock without any.
 */
@Composable
fun FlockTimeline() {
    val viewModel: FlockViewModel = hiltViewModel()
    // Starts as null, so the first frame shows the spinner before the view model emits.
    val state by viewModel.uiState.collectAsState(initial = null)
    // Any state that is not a TimelineUiState counts as not loaded and also keeps the spinner.
    val timeline = state as? TimelineUiState
    when {
        timeline == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        timeline.events.isEmpty() -> Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
            Text("No events yet", style = MaterialTheme.typography.bodyLarge)
        }

        else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // With 3 events the list composes indices 0, 1 and 2. Each passes the whole list, the
            // index and the preferences to EventTimelineItem.
            items(timeline.events.size) { index ->
                EventTimelineItem(0, timeline.events, timeline.appPreferences).invoke(this, index)
            }
        }
    }
}
