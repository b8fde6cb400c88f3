/*
 * Hosts the health records report by keeping a selected tab and a two-page pager in step through
 * two effects, then drawing the report scaffold inside DiseaseScaffold. A tab change restarts the
 * effect that moves the pager, and a page or scroll change restarts the effect that updates the
 * tab. The scaffold receives the callbacks and the tab state cast to the types it takes, plus the
 * mode constant.
 */
package export

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.healthreport.FarmRefreshCoroutine
import app.healthreport.HealthRecordsReportUiState
import app.healthreport.WeightSyncCoroutine
import app.sales.SaleListContent
import app.ui.DiseaseScaffold
import kotlinx.coroutines.CoroutineScope
import java.time.Instant

/**
 * The health records report's screen content (ScreenComposables.FileSaveScreen calls it, and
 * DeferredScreenComposable kind 8 restarts it), which the first commit names and doesn't hold: the
 * tab and the pager kept in step by the report's own sync (FarmRefreshCoroutine scrolls the pager
 * to the selected tab, WeightSyncCoroutine selects the page that the pager stopped on), and the
 * compiled-form scaffold app.sales.SaleListContent mode 5: the top bar "Health Records Report" with
 * the back arrow ([onBackClick]), Export Excel at the bottom ([setSaveToLocation]) and the body,
 * ComposeScreenLambda kind 8 (the start and end date fields, the tab, the pager of the health
 * records' table).
 */
@Composable
fun ExportScreen(
    healthRecordsUiState: HealthRecordsReportUiState,
    setDateRangeStart: (Instant) -> Unit,
    setDateRangeEnd: (Instant) -> Unit,
    onBackClick: () -> Unit,
    setSaveToLocation: () -> Any?,
) {
    // The tab index is remembered so it survives recomposition, and both effects and the scaffold
    // share this one state object.
    val selectedTab = remember { mutableIntStateOf(0) }
    // Two pages, as the other reports' pagers (PagerPage draws the table on page 0).
    val pagerState = rememberPagerState { 2 }
    // Keyed on the tab index, so each new selection cancels the running effect and starts another.
    LaunchedEffect(selectedTab.intValue) { FarmRefreshCoroutine(pagerState, selectedTab).run() }
    // Keyed on both the current page and whether a scroll is running, so the effect restarts when
    // a scroll settles as well as when the page changes.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress, block = WeightSyncCoroutine(pagerState, selectedTab, null) as suspend CoroutineScope.() -> Unit)
    DiseaseScaffold(false, false) {
        @Suppress("UNCHECKED_CAST")
        SaleListContent(
            onBackClick, setSaveToLocation, pagerState, healthRecordsUiState, setDateRangeStart as (Any?) -> Any?,
            setDateRangeEnd as (Any?) -> Any?, selectedTab as W.a0_2, HEALTH_RECORDS_REPORT,
        ).invoke(currentComposer, 0)
    }
}

/** SaleListContent's mode of the health records report. */
private const val HEALTH_RECORDS_REPORT = 5
