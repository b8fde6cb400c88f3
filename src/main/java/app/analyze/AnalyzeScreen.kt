/*
 * Collects the report view model's state and lays it out as one scrolling list: the range buttons
 * first, then six cards built from that same state in a fixed order, so every card redraws when
 * the state changes.
 */
package app.analyze

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prirarix.app.ui.flocks.details.report.DateRangeButtons

/**
 * The analyse page: the date range, then the egg production, FCR, weight growth, expense and
 * sales charts of the range, each in its card.
 */
@Composable
fun AnalyzeScreen(viewModel: ReportViewModel = hiltViewModel()) {
    // Until the flow emits, the page draws from a default AnalyzeScreenUiState instead of waiting.
    val uiState by viewModel.state.collectAsState(initial = AnalyzeScreenUiState())
    // Remembered per view model, so the buttons get the same updater objects on every
    // recomposition. Kind 0 goes to the start button and kind 1 to the end button.
    val updateStartDate = remember(viewModel) { InstantUpdater(viewModel, 0) }
    val updateEndDate = remember(viewModel) { InstantUpdater(viewModel, 1) }
    LazyColumn(Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
        item { DateRangeButtons(uiState.startDate, uiState.endDate, updateStartDate, updateEndDate) }
        // Each card builds its content from the state and a kind, then invokes it at once with
        // Unit. The analyse cards below also take the app preferences.
        item { CardSectionContent(uiState, 1)(Unit) }
        item { CardSectionContent(uiState, 3)(Unit) }
        item { CardSectionContent(uiState, 5)(Unit) }
        item { AnalyzeSectionContent(uiState, uiState.appPreferences, 1)(Unit) }
        item { AnalyzeSectionContent(uiState, uiState.appPreferences, 3)(Unit) }
        item { AnalyzeSectionContent(uiState, uiState.appPreferences, 5)(Unit) }
    }
}
