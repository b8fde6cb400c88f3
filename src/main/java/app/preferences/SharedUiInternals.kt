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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.birds.BirdCardContent
import app.birds.PlaceholderContent
import app.theme.AppTheme
import com.prirarix.app.models.Bird

/*
 * Pieces of SharedUiKt that stay left out: PoultryScreen (PoultryTopBar, PoultryContent, handlePoultryEvent and
 * PoultryViewModel are held by nothing; the preferences screen runs through EditPreferencesActivity's
 * PreferencesScreenContent), BirdCard and Placeholder (app.birds.BirdCardContent / PlaceholderContent are held by
 * nothing). The copies of library internals that stood here are in SharedUiLibraryInternals.kt.
 */

@Composable
fun PoultryScreen(goBackScreen: () -> Unit, viewModel: PoultryViewModel = hiltViewModel()) {
    val snackbarHostState = remember { SnackbarHostState() }

    val screenState by viewModel.state.collectAsState()
    val event by viewModel.events.observeAsState()
    val focusManager = LocalFocusManager.current
    // The event is handled once for each distinct value. If the same value is emitted again, the
    // effect does not restart.
    LaunchedEffect(event) {
        handlePoultryEvent(snackbarHostState, viewModel, event)
    }
    Scaffold(
        topBar = { PoultryTopBar(goBackScreen) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        PoultryContent(padding, event, viewModel, focusManager, screenState, goBackScreen)
    }
}



@Composable
fun BirdCard(
    modifier: Modifier, selected: Boolean = false, label: String?,
    count: Int, bird: Bird, index: Int, onCLick: () -> Unit
) {
    AppTheme(false, false) {
        BirdCardContent(modifier, onCLick, bird, selected, label, count, index)
    }
}


@Composable
fun Placeholder() {
    AppTheme(false, false) {
        PlaceholderContent()
    }
}
