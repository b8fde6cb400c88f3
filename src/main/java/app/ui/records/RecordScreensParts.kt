/*
 * Supplies the report list pieces and the weight report wiring for package app.ui.records, all in
 * the class RecordScreensParts. ExportOptionLambdas holds the fixed headline and icon slots. The
 * click helpers and ExpandedOptionContent all go through openReport, which puts the flock id in
 * the intent and starts the matching report activity. exportReport and ReportPagerContent feed the
 * weight report's state into ReportFileExporter and SaleListContent. TableBasedComposable adapts a
 * supplier of cell lambdas to DataGrid, and DiseaseScaffold only forwards to the app-wide theme of
 * the same name.
 */
@file:JvmName("RecordScreensParts")

package app.ui.records

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import app.common.DataGrid
import app.report.egg.ReportFileExporter
import app.sales.SaleListContent
import app.lansatix.LansaTixUiState
import com.prirarix.app.ui.flocks.details.ExtraKeys
import com.prirarix.app.ui.flocks.details.report.egg.EggProductionReportActivity
import com.prirarix.app.ui.flocks.details.report.finance.FinanceReportActivity
import com.prirarix.app.ui.flocks.details.report.health.HealthRecordsReportActivity
import com.prirarix.app.ui.flocks.details.report.weight.WeightRecordedReportActivity
import java.time.Instant

/*
 * Project pieces that RecordScreens' companion (first commit: RecordScreens.kt, now its left-out
 * members in RecordScreensInternals.kt) calls in package app.ui.records and nothing held: the theme
 * wrapper DiseaseScaffold, the flock details' report list (ExportButtons' list-item lambdas, their
 * clicks and the layers-only option), the weight report's export and scaffold (exportReport,
 * ReportPagerContent, which ExportScreen and ReportContent call) and the table that DataTable draws.
 */

/** The app's theme around the content: app.ui.DiseaseScaffold, called without import in this package. */
@Composable
fun DiseaseScaffold(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // The package-qualified call is needed because this function has the same name, so an
    // unqualified call would recurse into itself.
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
    /**
     * JvmField exposes each lambda as a public static field of the object, so Java code reads it
     * without a getter. The lambdas are created once and shared by every list that uses them.
     */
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

    /**
     * The egg production row reuses firstTrailing for its arrow, so it has no trailing slot of its
     * own here.
     */
    @JvmField
    val expandedHeadline: @Composable () -> Unit = { Text("Egg Production Report") }

    @JvmField
    val expandedLeading: @Composable () -> Unit = { Icon(Icons.Default.Info, contentDescription = null) }
}

// Each report activity reads the flock's id under FLOCK_ID_HEX.
private fun openReport(context: Context, activity: Class<*>, flockIdHex: String) {
    // An explicit intent names the activity class, so no intent filter is involved in resolving
    // it.
    val intent = Intent(context, activity)
    intent.putExtra(ExtraKeys.FLOCK_ID_HEX, flockIdHex)
    // Starting an activity from a non-Activity context, such as the application context, requires
    // FLAG_ACTIVITY_NEW_TASK, while an Activity context launches into its own task.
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
    // Unlike the three click helpers, this row calls openReport directly with the egg production
    // activity. It takes its context from the caller instead of reading LocalContext.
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

/**
 * The weight report's Excel export (RecordScreens.ExportScreen calls it with the report's state):
 * the first commit's ReportFileExporter kind 3 over that state, which builds the sheets Flock and
 * Weight and the file name and hands them to onReady (the activity's ExportSheetHandler).
 */
fun exportReport(state: LansaTixUiState, onReady: Function2<String, Nothing, Unit>) {
    // A new state holder wraps the given report state on every call, the 3 chooses the exporter
    // kind, and invoke runs it at once.
    ReportFileExporter(onReady, mutableStateOf(state) as runtime.MutableState, 3).invoke()
}

/**
 * The weight report's scaffold under the name that RecordScreens.ReportContent calls (the first
 * commit names it and doesn't hold it): the compiled-form app.sales.SaleListContent in its last
 * mode, the top bar "Weight Report" with the back arrow ([onBackClick]), Export Excel at the
 * bottom ([openFileSaveDialog]) and the body, ComposeScreenLambda kind 9 (the start and end date
 * fields, the tab ([selectedTab]) and the pager ([pagerState]) of the weight records' table).
 */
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
    // The date callbacks are widened to (Any?) -> Any? to fit SaleListContent's parameters, and
    // WEIGHT_REPORT selects the weight report mode. The result is invoked at once with the current
    // composer.
    @Suppress("UNCHECKED_CAST")
    SaleListContent(
        onBackClick, openFileSaveDialog, pagerState, state, updateStartDate as (Any?) -> Any?,
        updateEndDate as (Any?) -> Any?, selectedTab as W.a0_2, WEIGHT_REPORT,
    ).invoke(currentComposer, 0)
}

/** SaleListContent's mode of the weight report: its last branch (any mode above 5). */
private const val WEIGHT_REPORT = 6

/**
 * The table that DataTable draws: app.common.DataGrid (rowCount × columnCount cells on the first
 * commit's ui.grid.GridContentComposable, scrolling both ways). cellContent gives the cell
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
    // cellContent is called each time this table composes. Its result must be a four-argument
    // function taking row, column, Composer and changed flags, or the cast throws
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val cell = cellContent() as Function4<Any?, Any?, Composer, Int, Any?>
    // Each cell runs the fetched function inside the grid's composition, passing currentComposer
    // and 0 as the changed flags.
    DataGrid(
        modifier, rowCount, columnCount, stickyColumnCount, stickyRowCount, maxCellWidthDp,
        maxCellHeightDp, verticalScrollState, horizontalScrollState,
    ) { row, column ->
        cell.invoke(row, column, currentComposer, 0)
    }
}
