/*
 * Hosts a Compose screen for feed types, driven by a Hilt view model. Content collects the view
 * model's form and nullable UI state and passes them, with the view model's onEvent, to
 * ScreenContent. ScreenContent builds a Scaffold with a top bar, a snackbar host and an add
 * button, and hands the body to EditBraleZaScreen. The sheet's visibility and the edit id live in
 * ScreenContent as mutable state, so the add button and EditBraleZaScreen read and write the same
 * values. onCreate turns on edge-to-edge drawing and sets Content, whose back action finishes the
 * activity.
 */
package com.prirarix.app.ui.dashboard.settings.feed_types

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.padding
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
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prirarix.app.R
import dagger.hilt.android.AndroidEntryPoint
import braleza.EditBraleZaScreen
import braleza.FeedTypeAction
import braleza.FeedTypeForm
import braleza.BraleZaUiState
import braleza.BraleZaViewModel

@AndroidEntryPoint
class BraleZaActivity : BaseInjectActivity() {

    @Composable
    fun Content(onBack: () -> Unit) {
        val viewModel: BraleZaViewModel = hiltViewModel()
        // The form shows as a default FeedTypeForm until its flow emits, and this collection keeps
        // running while the activity is stopped, unlike the lifecycle-aware state below.
        val form by viewModel.form.collectAsState(initial = FeedTypeForm())
        // This collection pauses below STARTED and resumes with the latest value, which may be
        // null.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Every action the screen raises, including saves, goes straight to the view model's
        // onEvent.
        ScreenContent(form, state, viewModel::onEvent, onBack)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScreenContent(
        form: FeedTypeForm,
        state: BraleZaUiState?,
        onSave: (FeedTypeAction) -> Unit,
        onBack: () -> Unit,
    ) {
        val snackbarHostState = remember { SnackbarHostState() }
        val sheetState = rememberModalBottomSheetState()
        // Passed as MutableState rather than a value, so the add button can open the sheet and
        // EditBraleZaScreen can close it.
        val showSheet = remember { mutableStateOf(false) }
        // Shared the same way, so EditBraleZaScreen can set which entry is being edited.
        val editId = remember { mutableStateOf("") }
        // Surface state messages in the snackbar whenever the state changes
        LaunchedEffect(state) {
            // The effect is keyed on state, so a new state cancels a snackbar still waiting and
            // shows its own message; a null state or message shows nothing.
            state?.message?.let { snackbarHostState.showSnackbar(it) }
        }
        // The padding the Scaffold gives its content accounts for the top bar and system insets,
        // and is passed on so the list is not drawn beneath them.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.feed_types)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                FloatingActionButton(onClick = { showSheet.value = true }) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            },
            content = { padding ->
                EditBraleZaScreen(
                    padding = padding,
                    state = state,
                    sheetState = sheetState,
                    formState = form,
                    onSave = onSave,
                    showSheet = showSheet,
                    editId = editId,
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, and the Scaffold padding keeps it clear of them.
        enableEdgeToEdge()
        setContent {
            Content(onBack = { finish() })
        }
    }

    companion object {
        /** The Compose compiler's $stable under R8's name; ScreenContentInvoker reads it before each restart. */
        @JvmField val stability = 0
        /** Read, and left unused, by StateResetAction's settings branches. */
        const val NO_FLAGS = 0
    }
}
