package app.ui.records

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.FeedReduction
import app.analytics.AnalyticsClient
import app.analytics.AnalyticsComponent
import app.collect.persistent.ComposableLambdas
import app.platform.AppRegistry
import app.report.egg.ReportPagerContent
import app.sales.SaleListContent
import app.ui.geometry.SizeBits
import app.ui.layout.MeasuredItem
import app.ui.screens.ResultUtils
import app.lansatix.DateFilterUpdater
import app.lansatix.LansaTixUiState
import app.lansatix.LansaTixViewModel
import app.flock.scope.KindFilter
import app.flock.scope.MemberScope
import app.flock.scope.ScopeSource
import kotlin.math.max
import kotlin.math.pow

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

        @Composable
        fun EggRecordCard(
            modifier: Modifier,
            eggRecord: EggAddition
        ) {
            DiseaseScaffold(false, false) {
                ScreenLambda(modifier, eggRecord)
            }
        }

        @Composable
        fun FeedReductionCard(
            modifier: Modifier,
            feed: FeedReduction
        ) {
            DiseaseScaffold(false, false) {
                ScreenLambda(modifier, feed)
            }
        }

        @Composable
        fun ExportButtons(target: String, expanded: Boolean) {
            val context = LocalContext.current
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                ListItem(
                    headlineContent = ComposableLambdas.firstHeadline,
                    modifier = Modifier.clickable { onFirstOptionClick(context, target) },
                    leadingContent = ComposableLambdas.firstLeading,
                    trailingContent = ComposableLambdas.firstTrailing,
                    tonalElevation = 1.dp
                )

                AnimatedVisibility(visible = expanded) {
                    ExpandedOptionContent(context, target)
                }

                ListItem(
                    headlineContent = ComposableLambdas.secondHeadline,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable { onSecondOptionClick(context, target) },
                    leadingContent = ComposableLambdas.secondLeading,
                    trailingContent = ComposableLambdas.secondTrailing,
                    tonalElevation = 1.dp
                )

                ListItem(
                    headlineContent = ComposableLambdas.thirdHeadline,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable { onThirdOptionClick(context, target) },
                    leadingContent = ComposableLambdas.thirdLeading,
                    trailingContent = ComposableLambdas.thirdTrailing,
                    tonalElevation = 1.dp
                )
            }
        }

        @Composable
        fun LabeledValueRow(modifier: Modifier = Modifier, label: String, value: String) {
            Card(
                modifier = modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                LabeledCardContent(label, value)
            }
        }

        @Composable
        fun LabeledValueText(modifier: Modifier, label: String, value: String) {
            Card(
                modifier = modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                LabeledCardContent(label, value)
            }
        }

        @Composable
        fun ExportScreen(
            onBackClick: () -> Unit,
            openFileSaveDialog: (String, String) -> Unit
        ) {
            val viewModel: LansaTixViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsState(LansaTixUiState())
            // Keyed on viewModel so each updater is rebuilt only when the view model instance
            // changes. Index 0 drives the start date and index 1 drives the end date.
            val updateStartDate = remember(viewModel) { DateFilterUpdater(viewModel, 0) }
            val updateEndDate = remember(viewModel) { DateFilterUpdater(viewModel, 1) }
            // The export lambda captures the current state, so it is recreated on each
            // recomposition and always exports the latest filters.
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
        fun ReportContent(
            state: LansaTixUiState,
            updateStartDate: (Any) -> Unit,
            updateEndDate: (Any) -> Unit,
            onBackClick: () -> Unit,
            openFileSaveDialog: () -> Unit
        ) {
            val selectedTab = remember { mutableIntStateOf(0) }
            // The pager has exactly two pages, so selectedTab must stay at 0 or 1.
            val pagerState = rememberPagerState { 2 }

            // Keeps the selected tab and the pager page in sync
            LaunchedEffect(selectedTab.value) {
                pagerState.animateScrollToPage(selectedTab.intValue)
            }
            // Writing back only once scrolling has stopped keeps a swipe from changing selectedTab
            // halfway through. That change would restart the animateScrollToPage effect above and
            // fight the user's gesture.
            LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
                if (!pagerState.isScrollInProgress) {
                    selectedTab.intValue = pagerState.currentPage
                }
            }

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

        @Composable
        fun DataTable(headers: List<Any>, data: List<Any>) {
            // An empty data list draws nothing, not even the header row.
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
                SaleListContent(headers, data)
            }
        }

        fun parseParcelable(data: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
            Preconditions.checkNotNull(creator)
            val bytes = data.size
            val parcel = Parcel.obtain()
            parcel.unmarshall(data, 0, bytes)
            // unmarshall leaves the read position at the end of the data, so it must be rewound
            // before the creator reads anything.
            parcel.setDataPosition(0)
            val result = creator.createFromParcel(parcel) as SafeParcelable
            // The parcel is recycled only after the object has been built from it, so its pooled
            // buffer is not reused while createFromParcel is still reading.
            parcel.recycle()
            return result
        }

        // Bit 1 of flags selects the default kind filter
        fun queryCollection(scope: ScopeSource, filter: KindFilter?, flags: Int): Collection<*> {
            // When bit 1 is set, the filter argument is ignored entirely, including when it is
            // null.
            val kindFilter = if ((flags and 1) != 0) KindFilter.DEFAULT else filter
            val collectFunctions = scope.collectFunctions(kindFilter, MemberScope.ALL_NAME_FILTER)
            return collectFunctions
        }

        fun getAnalyticsInstance(): AnalyticsClient {
            val registry = AppRegistry.getInstance()
            // The registry lookup is cast directly, so it throws if AnalyticsComponent is not
            // registered with a matching type.
            val component = registry.get(AnalyticsComponent::class.java) as AnalyticsComponent
            val instance = component.defaultInstance()
            return instance
        }

        // The packed value holds the horizontal part in the high 32 bits and the vertical part in the low 32 bits
        fun getMainAxisSize(item: MeasuredItem, orientation: Orientation): Int {
            // Vertical lists measure along height, taken from the low 32 bits. Horizontal lists
            // measure along width, taken from the high 32 bits by shifting.
            val long = if (orientation == Orientation.Vertical) item.packedSize and 0xffffffffL else item.packedSize shr 32
            return long.toInt()
        }

        // Takes f off both dimensions and clamps at zero. Width 10 and f 4 give 6, while width 3
        // and f 4 give 0 rather than a negative size.
        fun shrinkSize(l: Long, f: Float): Long {
            val long = SizeBits.widthOf(l)
            val float = SizeBits.heightOf(l)
            val width = max(0f, (long - f).toFloat())
            val height = max(0f, (float - f).toFloat())
            val result = ResultUtils.pack(width, height)
            return result
        }

        fun formatFloat(f1: Float): String {
            var input = f1
            // NaN and infinities return early because the scaling and toInt steps would turn them
            // into ordinary numbers.
            if (input.isNaN()) return "NaN"
            if (input.isInfinite()) return if (input > 0) "Infinity" else "-Infinity"

            // With i at 0, max(1, i) makes decimals 1, so the value is scaled by 10 and rounded to
            // one decimal place.
            val i = 0
            val decimals = max(1, i)
            val x1 = 10f.pow(decimals)
            val floatValue = input * x1
            // toInt truncates toward zero, and the next step rounds half up. For 2.46, 24.6
            // truncates to 24, the fraction 0.6 reaches 0.5, so the result is 25 / 10 = 2.5.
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
            val high = l.ushr(11).toDouble().times(2048)
            // The low 11 bits are added separately so negative inputs come out as large positive
            // values rather than below zero.
            val result = high.plus(l.and(2047L))
            return result
        }
    }
}
