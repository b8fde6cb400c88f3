package app.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.summary.DashboardUiState
import app.summary.DashboardViewModel
import app.summary.SummaryItems

/**
 * The dashboard's home page: the summary cards of a flock of the active farm.
 */
object HomeScreens {
    @Composable
    fun HomeScreen(flockId: String?) {
        val viewModel: DashboardViewModel = hiltViewModel()
        val context = LocalContext.current
        val state = remember { mutableStateOf(DashboardUiState()) }
        LaunchedEffect(viewModel, flockId) {
            if (flockId != null) viewModel.flockHexIdState.value = flockId
            viewModel.uiState.collect { state.value = it }
        }
        LazyColumn {
            SummaryItems(state, context, state.value.flockHexId ?: "")
        }
    }
}
