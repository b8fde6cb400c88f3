/*
 * Shows the poultry screen. The view model's StateFlow supplies the screen state and its LiveData
 * supplies one-off events. A launched effect passes each new event, with the snackbar host state,
 * to handlePoultryEvent. A Scaffold lays out the top bar, the snackbar host and PoultryContent,
 * which receives the event, the state, the focus manager and the back callback.
 */
@file:JvmMultifileClass
@file:JvmName("SharedUiKt")

package app.preferences

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel

/*
 * The piece of SharedUiKt that stays left out: PoultryScreen, the preferences screen, observes its
 * view model's events through Compose's runtime-livedata (observeAsState), a library that no
 * registry here serves. The preferences screen runs through EditPreferencesActivity's
 * PreferencesScreenContent. BirdCard and Placeholder are in SharedUiBirds.kt; the copies of library
 * internals that stood here are in SharedUiLibraryInternals.kt.
 */

@Composable
fun PoultryScreen(goBackScreen: () -> Unit, viewModel: PoultryViewModel = hiltViewModel()) {
    // remember keeps one SnackbarHostState across recompositions, so the effect and the
    // SnackbarHost below always share the same host.
    val snackbarHostState = remember { SnackbarHostState() }

    val screenState by viewModel.state.collectAsState()
    // observeAsState yields null until the LiveData holds a value, so handlePoultryEvent and
    // PoultryContent receive a nullable event and must handle null.
    val event by viewModel.events.observeAsState()
    val focusManager = LocalFocusManager.current
    // The event is handled once for each distinct value. If the same value is emitted again, the
    // effect does not restart.
    LaunchedEffect(event) {
        handlePoultryEvent(snackbarHostState, viewModel, event)
    }
    // The content gets the same event value as the effect, along with the Scaffold's inner
    // padding.
    Scaffold(
        topBar = { PoultryTopBar(goBackScreen) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        PoultryContent(padding, event, viewModel, focusManager, screenState, goBackScreen)
    }
}
