package app.sale.action

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.popup.MessageDialog

/**
 * A composable function that displays the form for adding a sale.
 *
 * @param state Current add sale UI state.
 * @param status Status of the last add sale operation.
 * @param onEvent Unified callback triggered when an action event occurs.
 * @param modifier Custom [Modifier] for layout styling.
 */
@Composable
fun AddSaleScreen(
    state: AddSaleUiState,
    status: AddSaleStatus,
    onEvent: (SaleAction) -> Unit,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    pickerLauncher: ManagedActivityResultLauncher<*, *>,
    settingsLauncher: ManagedActivityResultLauncher<*, *>,
    modifier: Modifier = Modifier,
) {
    // Read once per composition and handed to the form builder, which is not composable and cannot
    // read the local itself.
    val context = LocalContext.current

    // The error dialog is shown every time status is Error. It is cleared only when the caller
    // changes status.
    Scaffold(modifier = modifier) { padding ->
        if (status is AddSaleStatus.Error) {
            MessageDialog(status.message)
        }

        // Both vertical insets are applied here. The content padding adds 16dp around the form
        // items.
        LazyColumn(
            modifier = Modifier.padding(
                top = padding.calculateTopPadding(),
                bottom = padding.calculateBottomPadding()
            ),
            contentPadding = PaddingValues(16.dp)
        ) {
            LazyColumnContent(state, onEvent, permissionLauncher, context, pickerLauncher, settingsLauncher)(this)
        }
    }
}
