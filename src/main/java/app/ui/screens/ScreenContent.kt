/*
 * Connects screens to their view models and renders them in Compose. Each entry point obtains a
 * view model through Hilt, collects its flows into Compose state, and hands plain values plus the
 * view model's event handler to a matching content function. Each content function remembers a
 * SnackbarHostState, runs a LaunchedEffect keyed on the current effect or state to show snackbars,
 * and wraps a scaffold in MaterialTheme. The two overloads at the end take an explicit Composer
 * and run the same entry points through runComposable.
 */
package app.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.components.runComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.zenverix.AddZenveRixRecordScaffold
import app.zenverix.Action as AddZenveRixRecordUiEvent
import app.zenverix.AddFeedConsumptionViewModel
import app.zenverix.Effect
import app.zenverix.AddZenveRixRecordUiState as ZenveRixUiState
import app.zenverix.ShowSnackBarLambda
import app.flock.add.AddFlockEffect
import app.flock.add.AddFlockScaffold
import app.flock.add.AddFlockEvent as AddFlockUiEvent
import app.flock.add.AddFlockUiState
import app.flock.add.AddFlockViewModel
import app.flock.add.ErrorSnackBarCollector as handleAddFlockEffect
import app.flock.ui.FlockTextContent
import app.flock.ui.FlockDetailUiState
import app.report.egg.EggProductionReportUiState
import app.report.egg.EggProductionReportViewModel
import app.report.egg.ReportFileExporter
import app.screens.FarmScreens
import androidx.compose.material3.MaterialTheme
import app.ui.records.ExpenseRecordsScaffold
import app.records.UiEvent as ExpenseRecordsScreenEvent
import app.ui.screen.ExpenseRecordsUiState
import app.records.SupplierUiState as FlockSyncUiState
import app.records.ExpenseRecordsViewModel as FlockSyncViewModel
import app.records.SnackBarEffectCollector
import com.prirarix.app.models.FeedInventory

object ScreenContent {

    /**
     * hiltViewModel supplies the default view model from the current ViewModelStoreOwner. uiState
     * shows a fresh ZenveRixUiState until the flow first emits.
     */
    @Composable
    fun zenveRixAddScreen(goBackScreen: (Boolean) -> Unit,
                             viewModel: AddFeedConsumptionViewModel = hiltViewModel()) {
        // Collect state and events
        val uiState by viewModel.uiState.collectAsState(ZenveRixUiState())
        // This overload has no initial value, so effect must be a StateFlow. Collection pauses
        // while the lifecycle is below STARTED.
        val effect by viewModel.effect.collectAsStateWithLifecycle()
        ScreenContent.zenveRixAddContent(goBackScreen, uiState, effect, viewModel::onEvent)
    }

    @Composable
    fun zenveRixAddContent(goBackScreen: (Boolean) -> Unit,
                              uiState: ZenveRixUiState,
                              effect: Effect?,
                              onEvent: (AddZenveRixRecordUiEvent) -> Unit) {
        // remember keeps one host across recompositions, so a snackbar already queued on it is not
        // lost when the screen redraws.
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // With an empty list this is null. Otherwise selectedFeedInventoryIndex must lie in 0
        // until size or the lookup throws. For example, three inventories with index 1 select the
        // second.
        val selectedInventory: FeedInventory? =
            if (uiState.feedInventories.isNotEmpty()) {
                uiState.feedInventories[uiState.selectedFeedInventoryIndex]
            } else null

        // The coroutine restarts only when effect changes to an unequal value, cancelling any
        // snackbar still in progress. Emitting an equal effect again does not relaunch it.
        LaunchedEffect(effect) {
            // Null effects are skipped. Otherwise a ShowSnackBarLambda is built from the effect,
            // host and onEvent and invoked at once inside the effect's coroutine.
            effect?.let { ShowSnackBarLambda(it, snackbarHostState, onEvent)() }
        }

        MaterialTheme {
            // The scaffold gets the same host the effect writes to, so snackbars appear in this
            // screen.
            AddZenveRixRecordScaffold(goBackScreen, onEvent, uiState, snackbarHostState, effect, selectedInventory)
        }
    }

    @Composable
    fun flockAddScreen(goBackScreen: (Boolean) -> Unit,
                       viewModel: AddFlockViewModel = hiltViewModel()) {
        val uiState by viewModel.uiState.collectAsState(AddFlockUiState())
        // Collect the effect state from the ViewModel.
        val effect by viewModel.effect.collectAsStateWithLifecycle()
        ScreenContent.flockAddContent(goBackScreen, uiState, effect, viewModel::onEvent)
    }

    @Composable
    fun flockAddContent(goBackScreen: (Boolean) -> Unit,
                        uiState: AddFlockUiState, effect: AddFlockEffect?,
                        onEvent: (AddFlockUiEvent) -> Unit) {
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // Unlike the feed screen, the possibly null effect is passed straight through, so the
        // collector must accept null.
        LaunchedEffect(effect) {
            handleAddFlockEffect(effect, snackbarHostState, onEvent)
        }
        MaterialTheme {
            AddFlockScaffold(uiState, goBackScreen, onEvent, snackbarHostState, effect)
        }
    }

    @Composable
    fun expenseExportScreen(onBackClick: () -> Unit,
                            openFileSaveDialog: (String, Map<String, List<List<String>>>) -> Unit) {
        // This view model is fetched inside the function rather than taken as a parameter.
        val viewModel: EggProductionReportViewModel = hiltViewModel()
        // The State holder is kept alongside the delegated value because the save action needs the
        // holder itself rather than the value read during this composition.
        val stateHolder = viewModel.dataState.collectAsState(EggProductionReportUiState())
        val state by stateHolder
        val onStartDateChange: (Long) -> Unit = { viewModel.onStartDateChange(it) }
        val onEndDateChange: (Long) -> Unit = { viewModel.onEndDateChange(it) }
        // A new exporter is built and invoked on each click, reading the state at click time.
        val onSaveClick: () -> Unit = { ReportFileExporter(openFileSaveDialog, stateHolder as runtime.MutableState, 0).invoke() }
        FarmScreens.ExportContent(state, onStartDateChange, onEndDateChange, onBackClick, onSaveClick)
    }

    @JvmStatic
    @Composable
    fun expenseRecordsScreen(onBackPress: () -> Unit) {
        val viewModel: FlockSyncViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState(ExpenseRecordsUiState())
        // This second flow may hold null. Its value keys the snackbar effect below.
        val state by viewModel.state.collectAsStateWithLifecycle()
        ScreenContent.expenseRecordsContent(uiState, state, viewModel::onEvent, onBackPress)
    }

    @Composable
    fun expenseRecordsContent(uiState: ExpenseRecordsUiState,
                              state: FlockSyncUiState?, onEvent: (ExpenseRecordsScreenEvent) -> Unit,
                              onBackPress: () -> Unit) {
        val context = LocalContext.current
        // Starts as null and survives recomposition; the scaffold receives the holder so it can
        // read and replace the selection.
        val selectedExpense = remember { mutableStateOf<Any?>(null) }
        val snackbarHostState = remember { SnackbarHostState() }
        // Relaunches whenever state changes; a null state shows nothing.
        LaunchedEffect(state) {
            state?.let { SnackBarEffectCollector(it, snackbarHostState, onEvent) }
        }
        MaterialTheme {
            ExpenseRecordsScaffold(onBackPress, snackbarHostState, context, uiState, onEvent, selectedExpense)
        }
    }

    @Composable
    fun confirmationDialog(flockDetailUiState: FlockDetailUiState) {
        // A remembered flag that starts false. It is handed to FlockTextContent, whose result is
        // invoked with the current composer and a changed mask of 0.
        val dismissConfirmation = remember { mutableStateOf(false) }
        MaterialTheme {
            FlockTextContent(dismissConfirmation as W.W_2<*>, flockDetailUiState).invoke(currentComposer, 0)
        }
    }

    /** The add feed consumption screen with its view model given, as ScreenContentInvoker kind 22 restarts it. */
    @JvmStatic
    fun zenveRixAddScreen(goBackScreen: (Boolean) -> Unit, viewModel: AddFeedConsumptionViewModel, composer: Composer, changed: Int) {
        // The explicit view model replaces the Hilt default, and runComposable runs the composable
        // body against the supplied composer.
        runComposable(composer) { zenveRixAddScreen(goBackScreen, viewModel) }
    }

    /** The add flock screen with its view model given, as ScreenContentInvoker kind 24 restarts it. */
    @JvmStatic
    fun flockAddScreen(goBackScreen: (Boolean) -> Unit, viewModel: AddFlockViewModel, composer: Composer, changed: Int) {
        // Same wrapping as the feed overload, for the flock screen.
        runComposable(composer) { flockAddScreen(goBackScreen, viewModel) }
    }
}
