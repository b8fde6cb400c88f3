package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loading.LoadingDialog
import com.prirarix.app.models.FlockAddition

// Main screen content: tabs above the pager
class FlockScreenContent(
    private val event: DialogAction?,
    private val pagerState: PagerState,
    private val tabState: MutableIntState,
    private val isLoading: Boolean,
    private val flocks: List<FlockAddition>,
    private val onDelete: (FlockCommand) -> Unit,
    private val uiState: FlockScreenUiState
) : Function3<Any?, Any?, Any?, Any?> {
    /** Called through Function3 (padding, composer, changed) by the scaffold; no bridge was generated. */
    override fun invoke(paddingValues: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@FlockScreenContent(paddingValues as PaddingValues) }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // While the delete event is current, the dialog is drawn on top of the tabs and pager.
        if (event is ShowDeleteFlockDialog) {
            LoadingDialog("Deleting flock...")
        }
        Column(
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tab selection lives in tabState and is not read from pagerState, so tapping a tab
            // does not by itself scroll the pager.
            TabRow(selectedTabIndex = tabState.intValue) {
                Tab(
                    selected = tabState.intValue == 0,
                    onClick = { tabState.intValue = 0 },
                    content = app.ui.common.composableSlot(TabLabelContent(0))
                )
                Tab(
                    selected = tabState.intValue == 1,
                    onClick = { tabState.intValue = 1 },
                    content = app.ui.common.composableSlot(TabLabelContent(1))
                )
            }

            // A new FlockPagerContent is built for each page on every recomposition, passing the
            // pager scope as its receiver.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
            ) { page ->

                FlockPagerContent(isLoading, flocks, onDelete, uiState).invoke(this, page)
            }
        }
    }
}
