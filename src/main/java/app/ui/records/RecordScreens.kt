/*
 * Holds the Compose entry points for the record and report screens, along with a few standalone
 * helpers for decoding parcels and formatting numbers. The abstract part only declares hooks:
 * three compare methods that take an owner plus an expected and an update value and return a
 * Boolean, and two change callbacks. On the export path, ExportScreen reads state from a Hilt view
 * model and builds the start and end date updaters. It hands them to ReportContent, which keeps a
 * two-page pager in step with a selected-tab holder and renders the pager inside a scaffold.
 */
package app.ui.records

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.FeedReduction
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.lansatix.DateFilterUpdater
import app.lansatix.LansaTixRefreshCoroutine
import app.lansatix.refreshWeeks
import kotlinx.coroutines.CoroutineScope
import app.lansatix.LansaTixUiState
import app.lansatix.LansaTixViewModel
import app.sales.SaleListContent
import java.time.Instant
import androidx.compose.material3.MaterialTheme
import app.eggs.eggRecordCardContent
import app.feed4.FeedReductionContent
import app.records.LabeledCardContent
import app.report.ReportTable
import kotlin.Any
import kotlin.Any as EditPreferencesScreenEffect
import kotlin.Any as InstantWrapper
import kotlin.Any as WaiterNode
import kotlin.math.max
import kotlin.math.pow

/**
 * Subclasses supply every member here; the class itself holds no state and no behaviour.
 */
abstract class RecordScreens {
    abstract fun compareSegments(
        owner: InstantWrapper,
        expected: EditPreferencesScreenEffect,
        update: EditPreferencesScreenEffect
    ): Boolean

    abstract fun compareValues(owner: InstantWrapper, expected: Any?, update: Any?): Boolean

    abstract fun compareRanges(
        owner: InstantWrapper,
        expected: WaiterNode,
        update: WaiterNode
    ): Boolean

    abstract fun onSegmentChanged(node: WaiterNode, next: WaiterNode)
    abstract fun onThreadChanged(
        node: WaiterNode,
        thread: Thread
    )

    companion object {
        /**
         * ExportButtons (ExportButtons.kt), the flock details' Reports page, with an explicit
         * Composer: the compiled-form pager (app.report.egg.ReportPagerContent) and its restart
         * lambda (app.actions.ComposeContentLambda kind 1) call it so.
         */
        @JvmStatic
        fun ExportButtons(target: String, expanded: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.report.egg.ReportsPage.Content(target, expanded, composer, changed)

        // The caller's modifier is applied first and the 320 dp height cap is appended after it,
        // so the card never grows taller than 320 dp. MaterialTheme around the Card gives it theme
        // values even where no outer theme exists.
        @Composable
        @JvmStatic
        fun EggRecordCard(
            modifier: Modifier,
            eggRecord: EggAddition
        ) {
            MaterialTheme {
                Card(modifier = modifier.heightIn(max = 320.dp), content = eggRecordCardContent(eggRecord))
            }
        }

        // This works like EggRecordCard but has no height cap, so the card's height is left to the
        // caller's modifier.
        @Composable
        @JvmStatic
        fun FeedReductionCard(
            modifier: Modifier,
            feed: FeedReduction
        ) {
            MaterialTheme {
                Card(modifier = modifier, content = FeedReductionContent(feed))
            }
        }

        // This differs from LabeledValueText only in the third argument, 1 here and 0 there.
        // LabeledCardContent returns a composable lambda, which is invoked immediately inside the
        // card.
        @Composable
        @JvmStatic
        fun LabeledValueRow(modifier: Modifier = Modifier, label: String, value: String) {
            Card(
                modifier = modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                LabeledCardContent(label, value, 1)()
            }
        }

        @Composable
        @JvmStatic
        fun LabeledValueText(modifier: Modifier, label: String, value: String) {
            Card(
                modifier = modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                LabeledCardContent(label, value, 0)()
            }
        }

        /** The egg production report's table (ReportScreenLambda kinds 0 and 1 restart it). */
        @Composable
        @JvmStatic
        fun HealthRecordsContent(headers: List<Any?>, rows: List<Any?>) = ReportTable(headers, rows, 0)

        // The bytes are copied into a pooled Parcel from Parcel.obtain and read back through the
        // given creator. The cast throws ClassCastException if the creator builds something that
        // is not a SafeParcelable.
        fun parseParcelable(data: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
            Preconditions.checkNotNull(creator)
            val bytes = data.size
            val parcel = Parcel.obtain()
            parcel.unmarshall(data, 0, bytes)
            // unmarshall leaves the read position at the end of the data, so it has to be rewound
            // to 0 before the creator reads anything.
            parcel.setDataPosition(0)
            val result = creator.createFromParcel(parcel) as SafeParcelable
            parcel.recycle()
            return result
        }

        // Rounds to one decimal place, because i is 0 and max(1, 0) gives a multiplier of 10. For
        // example, 2.46f becomes 24.6, which truncates to 24; the remainder 0.6 is at least 0.5,
        // so the result is 25, then 2.5, then "2.5". For -2.46f, the value -24.6 truncates to -24;
        // the remainder -0.6 is below 0.5, so the result is "-2.4".
        fun formatFloat(f1: Float): String {
            var input = f1
            if (input.isNaN()) return "NaN"
            if (input.isInfinite()) return if (input > 0) "Infinity" else "-Infinity"

            val i = 0
            val decimals = max(1, i)
            val x1 = 10f.pow(decimals)
            val floatValue = input * x1
            val intValue = floatValue.toInt()
            val floatVal = if (floatValue - intValue >= 0.5f)
                (intValue + 1).toFloat() else intValue.toFloat()
            val result = floatVal / x1

            if (decimals > 0) {
                return result.toString()
            } else {
                return result.toInt().toString()
            }
        }

        // Reads the value as an unsigned 64-bit number
        fun bitsToDouble(l: Long): Double {
            // Dropping the low 11 bits leaves at most 53 bits, which a double holds exactly, and
            // multiplying by 2048 restores the scale. The low 11 bits (0 to 2047) are then added
            // back. For example, -1L gives (2^53 - 1) × 2048 + 2047 = 2^64 - 1, which rounds to
            // 2^64.
            val high = l.ushr(11).toDouble().times(2048)
            val result = high.plus(l.and(2047L))
            return result
        }

        // Both updaters are remembered with viewModel as the key, so they keep the same instances
        // across recompositions. The index 0 selects the start date and 1 selects the end date.
        @Composable
        fun ExportScreen(
            onBackClick: () -> Unit,
            openFileSaveDialog: (String, String) -> Unit
        ) {
            val viewModel: LansaTixViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsState(LansaTixUiState())
            val updateStartDate = remember(viewModel) { DateFilterUpdater(viewModel, 0) }
            val updateEndDate = remember(viewModel) { DateFilterUpdater(viewModel, 1) }
            // This lambda is rebuilt on every recomposition, so an export always uses the latest
            // collected state.
            val onExport = { exportReport(state, openFileSaveDialog) }

            ReportContent(
                state = state,
                updateStartDate = updateStartDate,
                updateEndDate = updateEndDate,
                onBackClick = onBackClick,
                openFileSaveDialog = onExport
            )
        }

        @Composable
        @JvmStatic
        fun ReportContent(
            state: LansaTixUiState,
            updateStartDate: (Instant) -> Unit,
            updateEndDate: (Instant) -> Unit,
            onBackClick: () -> Unit,
            openFileSaveDialog: () -> Unit
        ) {
            // The tab index starts at 0, matching the pager's first page; the pager has two pages.
            val selectedTab = remember { mutableIntStateOf(0) }
            val pagerState = rememberPagerState { 2 }

            // Keeps the selected tab and the pager page in sync
            LaunchedEffect(selectedTab.value) {
                // Because the effect is keyed on the tab value, each change cancels the running
                // coroutine and starts a new one.
                refreshWeeks(pagerState as E.d_2, selectedTab as W.a0_2)
            }
            // This restarts whenever the current page or the scrolling flag changes, so the block
            // runs again once a swipe settles.
            LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress, block = LansaTixRefreshCoroutine(pagerState, selectedTab, null) as suspend CoroutineScope.() -> Unit)

            // The pager receives the same selectedTab holder that both effects use.
            DiseaseScaffold(false, false) {
                ReportPagerContent(
                    onBackClick,
                    openFileSaveDialog,
                    pagerState,
                    state,
                    updateStartDate,
                    updateEndDate,
                    selectedTab
                )
            }
        }

        // Nothing is drawn when data is empty. Otherwise the row count is data.size + 1 and the
        // column count is headers.size, and the fifth argument is 0 for at most one item and 1
        // otherwise. For example, 3 items with 4 headers give 4 rows, 4 columns and 1.
        @Composable
        fun DataTable(headers: List<Any>, data: List<Any>) {
            if (data.isEmpty()) return
            TableBasedComposable(
                Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                data.size + 1,
                headers.size,
                0,
                if (data.size <= 1) 0 else 1,
                320,
                0f,
                null,
                null
            ) {
                // The cell content gets the same headers and data that sized the table.
                SaleListContent(headers, data)
            }
        }
    }
}
