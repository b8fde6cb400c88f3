/*
 * Picks the flock to show, either the given flockId or else the dashboard's current flockHexId. It
 * then calls RecordsScreenContent directly in the current composer, with the case chosen by
 * whether a flock exists.
 */
package app.records

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.summary.DashboardUiState
import app.summary.DashboardViewModel
import app.ui.composables2.RecordsScreenContent

/**
 * The dashboard's records page: the record cards of a flock of the active farm (RecordsScreenContent
 * case 8, the grid), or case 0 while the farm has no flock.
 */
@Composable
fun ComposeRecordScreens.RecordsScreen(flockId: String?) {
    val viewModel: DashboardViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState(DashboardUiState())
    // An explicit flockId wins over the dashboard's flock. With neither, the content gets case 0
    // and an empty id.
    val flock = flockId ?: state.value.flockHexId
    val context = LocalContext.current
    // Empty padding, a no-op callback and changed = 0 are passed as they stand.
    RecordsScreenContent(if (flock == null) 0 else 8, context, flock ?: "", {}).invoke(PaddingValues(), currentComposer, 0)
}
