/*
 * Holds screen-level composables that get their view models from Hilt and wire them to stateless
 * content. DateRangeRoute collects ReportViewModel's state and hands it, with two remembered
 * Instant callbacks, to DateRangeContent, which lays out DateRangeFilterUi in a one-item
 * LazyColumn. FileSaveScreen does the same for HealthRecordsReportViewModel and ExportScreen and
 * adds the file exporter. ClickableCard and InfoCard wrap FlockCardContent in DiseaseScaffold
 * without navigation bars, and isUserUnlocked2 queries UserManager. The file annotations join
 * these functions into the ScreenComposables class that Java callers reach.
 */
@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package app.ui.compose

import android.content.Context
import android.os.UserManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analyze.AnalyzeScreenUiState
import app.analyze.InstantUpdater
import app.analyze.ReportViewModel
import app.flock.ui.FlockCardContent
import app.healthreport.DateFilterSetter
import app.healthreport.HealthRecordsReportUiState
import app.healthreport.HealthRecordsReportViewModel
import app.report.egg.ReportFileExporter
import app.ui.DiseaseScaffold
import export.ExportScreen
import java.time.Instant

/**
 * Pieces of ScreenComposables (app/ui/compose/ScreenComposables.kt) that call classes the first commit
 * lacks or holds under another name (the analyze and health-report screens, the flock card); they stand
 * here apart so that the create farm screen builds without them. The first commit's copies of library
 * internals that nothing calls (the context menu, the byte builder, kotlin-reflect's inline-class
 * check, EditorInfoCompat's surrounding text) stand in ScreenComposablesLibraryInternals.kt.
 */

@Composable
fun DateRangeRoute() {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions keep the same view model and its state.
    val analyzeViewModel: ReportViewModel = hiltViewModel()
    val uiState by analyzeViewModel.state.collectAsState(initial = AnalyzeScreenUiState())

    // The index selects which date the updater sets: 0 the start, 1 the end. The filter hands each
    // picked day on as an Instant, which the updater sets on the view model's state.
    DateRangeContent(
        uiState = uiState,
        updateStartDate = remember(analyzeViewModel) {
            // remember keyed on the view model keeps one callback across recompositions and builds
            // a new one only for a new view model. instantCallback casts each value to Instant, so
            // a value of any other type throws ClassCastException.
            instantCallback(InstantUpdater(analyzeViewModel, 0))
        },
        updateEndDate = remember(analyzeViewModel) {
            instantCallback(InstantUpdater(analyzeViewModel, 1))
        },
    )
}

/** A ValueCallback that passes the Instant it is given on to [setDate]. */
private fun instantCallback(setDate: (Instant) -> Unit): ValueCallback = { setDate(it as Instant) }


/**
 * Everything shown comes from uiState, and date picks leave only through the two callbacks, so the
 * displayed range changes only when the caller passes a new uiState.
 */
@Composable
fun DateRangeContent(
    uiState: AnalyzeScreenUiState,
    updateStartDate: ValueCallback,
    updateEndDate: ValueCallback,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        val appPreferences = uiState.appPreferences
        LazyColumn {
            item {
                // The preset and custom range come through the AppPreferences extensions, which
                // return null, so the filter shows no label and uses uiState's start and end.
                DateRangeFilterUi(
                    appPreferences.dateRangeFilter,
                    appPreferences.customDateRange,
                    uiState.startDate,
                    uiState.endDate,
                    onStartDateChanged = updateStartDate,
                    onEndDateChanged = updateEndDate,
                )
            }
        }
    }
}


/**
 * Draws FlockCardContent inside DiseaseScaffold with both navigation bars off. The card lambda is
 * built and invoked at once with the current composer, so its content belongs to this composition.
 */
@Composable
fun ClickableCard(
    index: Int,
    total: Int,
    width: Int,
    height: Int,
    modifier: Modifier,
    onCardClick: () -> Unit
) {

    DiseaseScaffold.Content(
        withBottomNav = false,
        withTopNav = false,
        content = {
            FlockCardContent(modifier, onCardClick, index, total, width, height).invoke(currentComposer, 0)
        })
}

/**
 * The egg card (ClickableCard: good and bad trays, good and bad eggs) under the name that its
 * restart lambda, app.flock.ui.FlockDetailsPanel, calls.
 */
@Composable
fun InfoCard(goodTrays: Int, badTrays: Int, goodEggs: Int, badEggs: Int, modifier: Modifier, onCardClick: () -> Unit) =
    ClickableCard(goodTrays, badTrays, goodEggs, badEggs, modifier, onCardClick)

@Composable
fun FileSaveScreen(
    onBackClick: () -> Unit,
    openFileSaveDialog: (String, ByteArray) -> Unit,
) {
    val reportViewModel: HealthRecordsReportViewModel = hiltViewModel()
    // The State object itself is kept, rather than a delegated value, because ReportFileExporter
    // receives it; reading value below makes this composable recompose on each new report state.
    val reportState = reportViewModel.reportFlow.collectAsState(initial = HealthRecordsReportUiState())
    val exportState = reportState.value

    ExportScreen(
        healthRecordsUiState = exportState,
        setDateRangeStart = remember(reportViewModel) { DateFilterSetter(0, reportViewModel) },
        setDateRangeEnd = remember(reportViewModel) { DateFilterSetter(1, reportViewModel) },
        onBackClick = onBackClick,
        setSaveToLocation = remember(reportState, openFileSaveDialog) {
            // The exporter is rebuilt only when reportState or openFileSaveDialog changes; it
            // holds the dialog callback and the live report state.
            ReportFileExporter(openFileSaveDialog, reportState as runtime.MutableState, 2)
        }
    )
}

/**
 * UserManager.isUserUnlocked is false while the user's credential-encrypted storage is still
 * locked after a reboot; the !! throws NullPointerException if the system service is unavailable.
 */
inline fun   isUserUnlocked2(context: Context): Boolean {
    return context.getSystemService(UserManager::class.java)!!.isUserUnlocked
}
