package com.prirarix.app.ui.flocks.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.material3.TabRow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.farm.screens.SettingsViewModel
import app.flock.ui.FlockDetailUiState
import app.flock.ui.NavTabLambda
import app.report.egg.ReportPagerContent
import app.ui.composables.ScreenLambda
import app.ui.composables.showExtraTabs
import app.ui.composables2.RecordsScreenContent

/**
 * The flock's details: the tab row (ScreenLambda kind 15: Timeline and Dashboard, then Analyse and
 * Reports for the farm's owner) over the pager pages of ReportPagerContent's last kind (the event
 * timeline, the flock's summary cards, the analyse page, the reports), the Record button
 * (NavTabLambda.RecordTab) whose sheet holds the record cards (RecordsScreenContent's grid), and the
 * flock's delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlockDetailsScreen(
    buttonClickListener: FlockDetailsButtonClickListener,
    flockFailureReason: String?,
    flockDetails: FlockDetailUiState,
) {
    val showRecords = remember { mutableStateOf(false) }
    val context = LocalContext.current
    MaterialTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { app.flock.ui.FlockDetailsScreen.INSTANCE.invoke(currentComposer, 0) },
                    navigationIcon = {
                        TextButton(onClick = buttonClickListener.onBackClicked) { Text("Back") }
                    },
                    actions = {
                        TextButton(onClick = buttonClickListener.onDeleteFlock) { Text("Delete Flock") }
                    },
                )
            },
            floatingActionButton = {
                ExtendedFloatingActionButton(onClick = { showRecords.value = true }, content = NavTabLambda.RecordTab)
            },
        ) { padding ->
            val settings = hiltViewModel<SettingsViewModel>().uiState.collectAsState()
            val selectedTab = remember { mutableIntStateOf(0) }
            val pager = rememberPagerState { if (settings.value.showExtraTabs) 4 else 2 }
            LaunchedEffect(selectedTab.intValue) { pager.scrollToPage(selectedTab.intValue) }
            Column(Modifier.padding(padding).fillMaxSize()) {
                TabRow(selectedTab.intValue) { ScreenLambda(settings.value, selectedTab, 15)() }
                flockFailureReason?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                @Suppress("UNCHECKED_CAST")
                HorizontalPager(pager, userScrollEnabled = false, pageContent = ReportPagerContent(flockDetails, flockDetails.flockIdHex ?: "", 4) as @Composable PagerScope.(Int) -> Unit)
            }
        }
        if (showRecords.value) ModalBottomSheet(onDismissRequest = { showRecords.value = false }) {
            RecordsScreenContent(8, context, flockDetails.flockIdHex ?: "", { showRecords.value = false })
                .invoke(PaddingValues(), currentComposer, 0)
        }
    }
}
