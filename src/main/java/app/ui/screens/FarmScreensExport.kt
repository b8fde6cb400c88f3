package app.ui.screens

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.export.ExportScreenScaffold
import app.export.ExportUiState
import app.screens.FarmScreens
import app.ui.theme.AppTheme

/*
 * The first commit's FarmScreens.ExportContent (app/screens/FarmScreens.kt), body unchanged, as an
 * extension of the FarmScreens object in its caller's package (ScreenContent.expenseExportScreen),
 * so that FarmScreens.ExportContent(...) reaches it without an import. Its scaffold (app.export) is
 * the compiled-form SaleListContent of the start closure, which FarmScreens.kt (in the build) can't
 * name yet; once the closure builds, it goes back into the object (with @JvmStatic: Java's
 * DeferredScreenComposable calls it too). The date callbacks take epoch milliseconds, as the
 * caller's view model does (the first commit's text said String).
 */

@Composable
fun FarmScreens.ExportContent(
    state: ExportUiState,
    updateStartDate: (Long) -> Unit,
    updateEndDate: (Long) -> Unit,
    onBackClick: () -> Unit,
    openFileSaveDialog: () -> Unit,
) {
    // The tab index and the pager page are kept in sync both ways. A tab tap scrolls the pager
    // to that page.
    val selectedTab = remember { mutableIntStateOf(0) }
    // The page count of 2 must match the number of tabs the scaffold shows.
    val pagerState = rememberPagerState { 2 }
    LaunchedEffect(selectedTab.intValue) {
        pagerState.animateScrollToPage(selectedTab.intValue)
    }
    // The tab is updated only when scrolling has stopped, so it does not flicker between pages
    // during a swipe or the animated scroll above.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) {
            selectedTab.intValue = pagerState.currentPage
        }
    }
    AppTheme(false, false) {
        ExportScreenScaffold(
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
