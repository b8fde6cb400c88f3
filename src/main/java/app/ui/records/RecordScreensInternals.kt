@file:JvmName("RecordScreensInternals")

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

/*
 * Members of RecordScreens' companion (RecordScreens.kt) that stay left out (ExportButtons now stands
 * in ExportButtons.kt): ExportScreen and ReportContent (exportReport and a 7-argument
 * ReportPagerContent are held by nothing), DataTable (TableBasedComposable is held by nothing), and copies of
 * library internals under invented names (kotlin-reflect's ResolutionScope.getContributedDescriptors default,
 * FirebaseRemoteConfig.getInstance's registry lookup, Compose's lazy-list main-axis size and Size shrinking).
 */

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
