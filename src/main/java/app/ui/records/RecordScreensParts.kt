@file:JvmName("RecordScreensParts")

package app.ui.records

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.DataGrid
import app.lansatix.LansaTixComposable
import app.lansatix.LansaTixUiState
import com.prirarix.app.ui.flocks.details.ExtraKeys
import com.prirarix.app.ui.flocks.details.report.DateRangeButtons
import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity
import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity
import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity
import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

/*
 * Project pieces that RecordScreens' companion (first commit: RecordScreens.kt, now its left-out
 * members in RecordScreensInternals.kt) calls in package app.ui.records and nothing held: the theme
 * wrapper DiseaseScaffold, the flock details' report list (ExportButtons' list-item lambdas, their
 * clicks and the layers-only option), the weight report's export and pager (ExportScreen,
 * ReportContent) and the table that DataTable draws.
 */

/** The app's theme around the content: app.ui.DiseaseScaffold, called without import in this package. */
@Composable
fun DiseaseScaffold(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    app.ui.DiseaseScaffold(darkTheme, dynamicColor, content)
}

/**
 * The list items of ExportButtons (the Reports page of the flock details): the first is the
 * finance report, the second the health records report, the third the weight report; the egg
 * production report is ExpandedOptionContent, shown for laying flocks only. The first commit's
 * ExportButtons names this holder ComposableLambdas (import app.ui.records.ExportOptionLambdas as
 * ComposableLambdas).
 */
object ExportOptionLambdas {
    @JvmField
    val firstHeadline: @Composable () -> Unit = { Text("Finance Report") }

    @JvmField
    val firstLeading: @Composable () -> Unit = { Icon(Icons.Default.Star, contentDescription = null) }

    @JvmField
    val firstTrailing: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }

    @JvmField
    val secondHeadline: @Composable () -> Unit = { Text("Health Records Report") }

    @JvmField
    val secondLeading: @Composable () -> Unit = { Icon(Icons.Default.Favorite, contentDescription = null) }

    @JvmField
    val secondTrailing: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }

    @JvmField
    val thirdHeadline: @Composable () -> Unit = { Text("Weight Report") }

    @JvmField
    val thirdLeading: @Composable () -> Unit = { Icon(Icons.Default.DateRange, contentDescription = null) }

    @JvmField
    val thirdTrailing: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }

    @JvmField
    val expandedHeadline: @Composable () -> Unit = { Text("Egg Production Report") }

    @JvmField
    val expandedLeading: @Composable () -> Unit = { Icon(Icons.Default.Info, contentDescription = null) }
}

// Each report activity reads the flock's id under FLOCK_ID_HEX.
private fun openReport(context: Context, activity: Class<*>, flockIdHex: String) {
    val intent = Intent(context, activity)
    intent.putExtra(ExtraKeys.FLOCK_ID_HEX, flockIdHex)
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Opens the flock's finance report. */
fun onFirstOptionClick(context: Context, target: String) =
    openReport(context, FinanceReportActivity::class.java, target)

/** Opens the flock's health records report. */
fun onSecondOptionClick(context: Context, target: String) =
    openReport(context, HealthRecordsReportActivity::class.java, target)

/** Opens the flock's weight report. */
fun onThirdOptionClick(context: Context, target: String) =
    openReport(context, WeightRecordedReportActivity::class.java, target)

/** The egg production report's list item, which ExportButtons shows only for a laying flock. */
@Composable
fun ExpandedOptionContent(context: Context, target: String) {
    ListItem(
        headlineContent = ExportOptionLambdas.expandedHeadline,
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable { openReport(context, EggProductionReportActivity::class.java, target) },
        leadingContent = ExportOptionLambdas.expandedLeading,
        trailingContent = ExportOptionLambdas.firstTrailing,
        tonalElevation = 1.dp
    )
}

private fun dayText(instant: Instant?): String {
    if (instant == null) return ""
    val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
    return String.format(Locale.ROOT, "%02d.%02d.%d", time.dayOfMonth, time.monthValue, time.year)
}

/**
 * The weight report's Excel export: the sheets Flock and Weight (each its header row, then its
 * rows) and the file name Weight-Report-<flock>-<start>-<end>, handed to onReady (the activity's
 * ExportSheetHandler, which asks for the document and writes the workbook), as ReportFileExporter
 * does for the report's state.
 */
fun exportReport(state: LansaTixUiState, onReady: Function2<String, Nothing, Unit>) {
    val sheets = LinkedHashMap<String, List<Any?>>()
    sheets["Flock"] = listOf<Any?>(state.flockHeaders) + state.flockData
    sheets["Weight"] = listOf<Any?>(state.weightHeaders) + state.weightData
    val fileName = "Weight-Report-${state.flockName}-${dayText(state.startDate)}-${dayText(state.endDate)}"
    @Suppress("UNCHECKED_CAST")
    (onReady as Function2<String, Any?, Any?>).invoke(fileName, sheets)
}

/**
 * The weight report's screen: the title bar (back, the Excel export), the date range, and two tabs
 * over a pager, Weight (the weight records) and Flock (the flock's row). selectedTab and pagerState
 * are kept in step by the caller (RecordScreens.ReportContent). The date callbacks take the picked
 * day (DateFilterUpdater); ReportContent's (Any) -> Unit ones are accepted too.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportPagerContent(
    onBackClick: () -> Unit,
    openFileSaveDialog: () -> Unit,
    pagerState: PagerState,
    state: LansaTixUiState,
    updateStartDate: (Instant) -> Unit,
    updateEndDate: (Instant) -> Unit,
    selectedTab: MutableIntState,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { LansaTixComposable.INSTANCE.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back Screen")
                    }
                },
                actions = { TextButton(onClick = openFileSaveDialog) { Text("Export") } },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                DateRangeButtons(state.startDate, state.endDate, updateStartDate, updateEndDate)
            }
            TabRow(selectedTabIndex = selectedTab.intValue) {
                Tab(selected = selectedTab.intValue == 0, onClick = { selectedTab.intValue = 0 }, text = { Text("Weight") })
                Tab(selected = selectedTab.intValue == 1, onClick = { selectedTab.intValue = 1 }, text = { Text("Flock") })
            }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
                when (page) {
                    0 -> ReportTable(state.weightHeaders, state.weightData)
                    else -> ReportTable(state.flockHeaders, state.flockData)
                }
            }
        }
    }
}

// One sheet of the report: the header row, then one row a record; nothing when there are no records.
@Composable
private fun ReportTable(headers: List<Any?>, rows: List<Any?>) {
    if (rows.isEmpty()) return
    DataGrid(
        Modifier.fillMaxSize().padding(10.dp), rows.size + 1, headers.size, 0,
        if (rows.size <= 1) 0 else 1, 320, 0f, null, null,
    ) { row, column ->
        val value = if (row == 0) headers.getOrNull(column) else (rows[row - 1] as? List<*>)?.getOrNull(column)
        Text(text = value?.toString().orEmpty(), modifier = Modifier.padding(8.dp))
    }
}

/**
 * The table that DataTable draws: app.common.DataGrid (rowCount × columnCount cells, the first
 * stickyRowCount rows and stickyColumnCount columns held in view). cellContent gives the cell
 * lambda, a compiled composable (row, column, Composer, changed) such as ReportPagerContent's
 * table kinds: header row 0, then the data rows.
 */
@Composable
fun TableBasedComposable(
    modifier: Modifier,
    rowCount: Int,
    columnCount: Int,
    stickyColumnCount: Int,
    stickyRowCount: Int,
    maxCellWidthDp: Int,
    maxCellHeightDp: Float,
    verticalScrollState: ScrollState?,
    horizontalScrollState: ScrollState?,
    cellContent: () -> Any,
) {
    @Suppress("UNCHECKED_CAST")
    val cell = cellContent() as Function4<Any?, Any?, Composer, Int, Any?>
    DataGrid(
        modifier, rowCount, columnCount, stickyColumnCount, stickyRowCount, maxCellWidthDp,
        maxCellHeightDp, verticalScrollState, horizontalScrollState,
    ) { row, column ->
        cell.invoke(row, column, currentComposer, 0)
    }
}
