/*
 * Shared UI helpers for the preferences package. A screen entry reads state from a Hilt view model
 * and hands it to a stateless content composable, which shows messages through a snackbar host and
 * draws the scaffold. Pointer helpers run a gesture block repeatedly, waiting after each round
 * until every pointer is lifted. Small utilities check a rounded rectangle for equal circular
 * corners, clip through a graphics layer and cap strings at 127 characters.
 */
@file:JvmMultifileClass
@file:JvmName("SharedUiKt")

package app.preferences

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.evvivia.EvviViaScaffold
import app.evvivia.EggTrayAction as EvviViaUiEvent
import app.evvivia.EvviViaUiState
import app.evvivia.EvviViaViewModel
import app.evvivia.EggProductionUiState
import app.evvivia.showEvviViaMessage
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

@Composable
fun EvviViaScreen(goBackScreen: (Boolean) -> Unit, viewModel: EvviViaViewModel = hiltViewModel()) {
    // Uses a default EvviViaUiState until the flow emits, so the first frame has a value.
    val uiState by viewModel.uiState.collectAsState(EvviViaUiState())
    // No initial value is passed, so effectsFlow must be a StateFlow. Its current value, which may
    // be null, is used at once.
    val eggUiState by viewModel.effectsFlow.collectAsState()
    EvviViaContent(goBackScreen, uiState, eggUiState, viewModel::onEvent)
}


@Composable
fun EvviViaContent(
    goBackScreen: (Boolean) -> Unit,
    uiState: EvviViaUiState,
    state: EggProductionUiState?,
    onEvent: (EvviViaUiEvent) -> Unit
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Keyed on state, so each new state restarts the effect and cancels the one still running for
    // the previous state.
    LaunchedEffect(state) {
        showEvviViaMessage(state, scope, snackbarHostState, onEvent)
    }
    MaterialTheme {
        EvviViaScaffold(goBackScreen, onEvent, uiState, snackbarHostState, state)
    }

}

// Waits until no pointer of the current gesture is pressed any more.
suspend fun AwaitPointerEventScope.awaitFinalState() {
    // If no pointer is down, this returns at once without waiting for another event.
    if (currentEvent.changes.any { it.pressed }) {
        do {
            val event = awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.any { it.pressed })
    }
}

suspend fun withScope(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured from the caller so the loop ends when the caller's coroutine is cancelled.
    val context = coroutineContext
    scope.awaitPointerEventScope {
        while (context.isActive) {
            block()
            // Waits for release so that the next run of the block starts on a fresh gesture.
            awaitFinalState()
        }
    }
}


fun RoundRect.isUniformCircularCorners(): Boolean {
    val radius = topLeftCornerRadius
    // Compares all eight radii with the top-left x. For example, 8 by 8 on every corner gives
    // true, while any corner of 8 by 4 gives false.
    return radius.x == radius.y &&
            radius.x == topRightCornerRadius.x && radius.x == topRightCornerRadius.y &&
            radius.x == bottomRightCornerRadius.x && radius.x == bottomRightCornerRadius.y &&
            radius.x == bottomLeftCornerRadius.x && radius.x == bottomLeftCornerRadius.y
}

fun Modifier.clipWithShape(shape: Shape) = graphicsLayer(shape = shape, clip = true)

/**
 * Clips to the layer bounds with graphicsLayer's default rectangle shape.
 */
fun Modifier.clipToBounds() = graphicsLayer(clip = true)

fun truncateToLimit(text: String): String {
    // A 200-character string returns its first 127 characters. Strings of 127 characters or fewer
    // come back unchanged.
    return if (text.length > 127) {
        text.substring(0, 127)
    } else {
        text
    }
}
