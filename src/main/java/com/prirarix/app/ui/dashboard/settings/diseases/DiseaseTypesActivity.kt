/*
 * Shows the disease types settings screen. ScreenContent gets the Hilt view model, collects its UI
 * state and current message, and passes them to ContentBody. ContentBody draws a scaffold with a
 * back button, a snackbar host and an add button, and puts DiseaseTypesContent inside it. That
 * content also gets the event callback plus dialog and sheet state kept by this screen. User
 * actions go back to the view model through onEvent, and the back button finishes the activity.
 */
package com.prirarix.app.ui.dashboard.settings.diseases

import androidx.compose.material3.SheetState as Q3_2
import androidx.compose.material3.rememberModalBottomSheetState
import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.DiseaseTypeEvent
import app.ui2.DiseaseTypesMessage
import app.ui2.DiseaseTypesUiState
import app.ui2.DiseaseTypesViewModel
import app.ui2.ShowSnackBarEffect

/**
 * Hosts the disease types list; BaseInjectActivity provides the activity-scoped Hilt component.
 */
class DiseaseTypesActivity : BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Finishing the activity is the whole back action, so no navigation stack is involved.
        setContent { ScreenContent(onBackPress = { finish() }) }
    }

    @Composable
    fun ScreenContent(onBackPress: () -> Unit) {
        // hiltViewModel ties the view model to this activity, so recomposition and configuration
        // changes get the same instance and its state.
        val viewModel: DiseaseTypesViewModel = hiltViewModel()
        // collectAsState needs an initial value, so an empty DiseaseTypesUiState is drawn until
        // the flow first emits.
        val state by viewModel.uiState.collectAsState(initial = DiseaseTypesUiState())
        // Lifecycle-aware collection stops while the activity is below STARTED; the value may be
        // null when no message is pending.
        val message by viewModel.messages.collectAsStateWithLifecycle()
        // ContentBody gets plain values and a lambda rather than the view model, so every user
        // action reaches the model as viewModel.onEvent.
        ContentBody(
                state,
                message,
                { event -> viewModel.onEvent(event) },
                onBackPress,
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentBody(
            state: DiseaseTypesUiState,
            message: DiseaseTypesMessage?,
            onEvent: (DiseaseTypeEvent) -> Unit,
            onBackPress: () -> Unit,
    ) {
        // Remembered so the snackbar queue survives recomposition; a new host on each pass would
        // drop a snackbar that is showing.
        val snackbarHostState = remember { SnackbarHostState() }
        // Sheet state is created here and passed down, so the sheet keeps its expanded or hidden
        // position across recompositions of the list.
        val sheetState: Q3_2 = rememberModalBottomSheetState()
        // The add button sets this to true. DiseaseTypesContent gets the MutableState itself, so
        // it reads the flag and can write it back to close the dialog.
        val showDialog = remember { mutableStateOf(false) }
        // Also passed down as a MutableState, so DiseaseTypesContent can read and replace this
        // text. The value lasts as long as ContentBody stays in the composition.
        val onDismiss = remember { mutableStateOf("") }

        // Shows each new message as a snackbar
        LaunchedEffect(message) {
            // Sends DismissEvent after the snackbar is dismissed, since showSnackbar suspends
            // until then; the view model can then clear the message so it does not show again.
            ShowSnackBarEffect(message, snackbarHostState, onEvent)
        }

        // The padding the Scaffold gives its content covers the top bar and insets, and it is
        // forwarded so the list does not sit under the bar.
        Scaffold(
                topBar = {
                    TopAppBar(
                            title = {},
                            navigationIcon = {
                                IconButton(onClick = onBackPress) {
                                    // A null contentDescription leaves the back button without a
                                    // spoken label for screen readers.
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            }
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                floatingActionButton = {
                    FloatingActionButton(onClick = { showDialog.value = true }) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                },
        ) { padding ->
            DiseaseTypesContent(padding, state, message, sheetState, onEvent, showDialog, onDismiss)
        }
    }

    companion object {
        /** The Compose compiler's $stable under R8's name; ScreenContentInvoker reads it before each restart. */
        @JvmField val stability = 0
        /** Read, and left unused, by StateResetAction's settings branches. */
        const val DEFAULT_MODE = 0
    }
}
