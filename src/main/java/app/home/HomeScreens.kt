/*
 * The home screen gets a Hilt DashboardViewModel and mirrors its uiState into a local remembered
 * state. It builds a LazyColumn whose content is a ScreenActionLambda over that state. A non-null
 * flock id points the view model at that flock before collection starts.
 */
package app.home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.summary.DashboardUiState
import app.summary.DashboardViewModel
import app.ui.composables2.ScreenActionLambda

/**
 * The dashboard's home page (and the flock details' Dashboard page, with the flock's id): the
 * summary cards of a flock of the active farm, as the compiled-form home list adds them
 * (ScreenActionLambda's last id: the cost card, income and mortality, the egg card, the feed and
 * weight averages, the birds and age, and the health records count when there are any).
 */
object HomeScreens {
    @Composable
    fun HomeScreen(flockId: String?) {
        val viewModel: DashboardViewModel = hiltViewModel()
        val context = LocalContext.current
        val state = remember { mutableStateOf(DashboardUiState()) }
        // Keyed on viewModel and flockId, so a new flock id cancels the collector and restarts it.
        // A null id leaves the view model's current flock as it is.
        LaunchedEffect(viewModel, flockId) {
            if (flockId != null) viewModel.flockHexIdState.value = flockId
            viewModel.uiState.collect { state.value = it }
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(content = ScreenActionLambda(9, context, state, state.value.flockHexId ?: "", false) as LazyListScope.() -> Unit)
    }
}
