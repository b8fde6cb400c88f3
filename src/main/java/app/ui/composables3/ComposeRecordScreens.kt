/*
 * Shows the farm switcher from a SelectFarmViewModel alone and compiles into a class named
 * ComposeRecordScreens. It collects the view model's UI state and lists the farms under a top app
 * bar. It also keeps the farm picked for deletion in remembered state. While that state holds a
 * farm, a dialog with DeleteFarmDialogContent is shown, and dismissing the dialog clears the
 * state.
 */
@file:JvmName("ComposeRecordScreens")

package app.ui.composables3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.Box
import app.farm.DeleteFarmDialogContent
import app.farm.SelectFarmViewModel
import app.screens.FarmScreens
import app.ui.theme.AppTheme
import com.prirarix.app.models.Farm

/**
 * The farm switcher on the view model alone (app.ui.composables.ScreenContentLambda2 kind 1): the
 * user's farms with the active one marked; a tap makes a farm the active one, the delete icon asks
 * to delete the farm (DeleteFarmDialogContent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectFarmScreen(viewModel: SelectFarmViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembered only across recompositions. Setting a farm here is what opens the delete dialog.
    val farmToDelete = remember { mutableStateOf<Farm?>(null) }
    AppTheme(false, false) {
        Scaffold(topBar = { TopAppBar(title = { Text("Select Farm") }) }) { padding ->
            Box(Modifier.padding(padding)) {
                // A tap makes the farm active through the view model at once. The delete action
                // only records the farm and leaves the question to the dialog.
                FarmScreens.FarmList(
                    uiState.farms,
                    uiState.activeFarm,
                    { farm -> viewModel.setActiveFarm(farm) },
                    { farm -> farmToDelete.value = farm },
                )
            }
        }
        if (farmToDelete.value != null) {
            // usePlatformDefaultWidth = false lets the dialog content choose its own width instead
            // of the platform's dialog width.
            Dialog(
                onDismissRequest = { farmToDelete.value = null },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // The dialog content receives the state holder itself rather than the farm, so it
                // has access to farmToDelete as well as the view model.
                DeleteFarmDialogContent(viewModel, farmToDelete)
            }
        }
    }
}
