/*
 * Shows the expense categories settings screen. The Hilt view model's UI state and message flow
 * into ContentBody. ContentBody shows messages as snackbars and wraps ExpenseCategoriesContent in
 * a scaffold with a back button and an add button. User actions go back to the model through
 * onEvent. Dialog visibility and a text value are kept here as remembered state that the content
 * can read and change.
 */
package com.prirarix.app.ui.dashboard.settings.expense_category

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.expenses.ExpenseCategoriesContent
import app.ui.expenses.ExpenseCategoryAction as ExpenseCategoriesEvent
import app.ui.expenses.UiMessage as ExpenseCategoriesMessage
import app.ui.expenses.ExpenseCategoriesUiState
import app.ui.expenses.ExpenseCategoriesViewModel

class ExpenseCategoriesActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The back button simply finishes this activity.
            ScreenContent(onBackPress = { finish() })
        }
    }

    @Composable
    fun ScreenContent(onBackPress: () -> Unit) {
        // The view model is scoped to this activity, so state survives recomposition and
        // configuration changes.
        val viewModel: ExpenseCategoriesViewModel = hiltViewModel()

        // An empty ExpenseCategoriesUiState is shown until the state flow first emits.
        val uiState: ExpenseCategoriesUiState by viewModel.uiState.collectAsState(
            initial = ExpenseCategoriesUiState()
        )
        // Collection pauses while the activity is below STARTED; null means no message is pending.
        val messages: ExpenseCategoriesMessage? by viewModel.messages.collectAsStateWithLifecycle()

        // Only values and a callback cross into ContentBody, so all changes reach the model
        // through viewModel.onEvent.
        ContentBody(
            state = uiState,
            message = messages,
            onEvent = { event -> viewModel.onEvent(event) },
            onBackPress = onBackPress
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentBody(
        state: ExpenseCategoriesUiState,
        message: ExpenseCategoriesMessage?,
        onEvent: (ExpenseCategoriesEvent) -> Unit,
        onBackPress: () -> Unit
    ) {
        // Remembered so a snackbar already showing is not lost when the screen recomposes.
        val snackbarHostState = remember {
            SnackbarHostState()
        }
        // Passed to ExpenseCategoriesContent so the bottom sheet keeps its position across
        // recompositions.
        val sheetState: SheetState = rememberModalBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        // The add button sets this flag. The content gets the MutableState, so it can reset the
        // flag to hide the dialog.
        val showDialog: MutableState<Boolean> = remember {
            mutableStateOf(false)
        }
        // A shared text value that ExpenseCategoriesContent can read and overwrite; it lasts while
        // ContentBody stays composed.
        val onDismiss: MutableState<String> = remember {
            mutableStateOf("")
        }

        // Shows each new message as a snackbar
        LaunchedEffect(message) {
            // The effect restarts whenever message changes. If a shown message becomes null, the
            // effect is cancelled and the snackbar is dismissed without a new one.
            if (message != null) {
                // showSnackbar suspends until the snackbar times out or is dismissed. Nothing is
                // reported back, so the message stays in the model's state, and an equal message
                // emitted again does not restart the effect.
                snackbarHostState.showSnackbar(message.message)
            }
        }

        // The padding the Scaffold gives its content accounts for the top bar and system insets,
        // and is forwarded to the content below.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackPress) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                FloatingActionButton(onClick = { showDialog.value = true }) {
                    // With no contentDescription, the add button has no spoken label.
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        ) { padding ->
            ExpenseCategoriesContent(padding, state, message, sheetState, onEvent, showDialog, onDismiss)
        }
    }

    companion object {
        /** The Compose compiler's $stable under R8's name; ScreenContentInvoker reads it before each restart. */
        @JvmField val stability = 0
        /** Read, and left unused, by StateResetAction's settings branches. */
        const val DEFAULT_MODE = 0
    }
}
