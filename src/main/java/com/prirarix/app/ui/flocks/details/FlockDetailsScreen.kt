package com.prirarix.app.ui.flocks.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TabRow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.farm.screens.SettingsViewModel
import app.compose.screens.FlockTimeline
import app.flock.ui.FlockDetailUiState
import app.analyze.AnalyzeScreen
import app.ui.composables.ScreenLambda

/**
 * The flock's details, its event timeline, the buttons that add each record to it, its reports and its delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlockDetailsScreen(
    buttonClickListener: FlockDetailsButtonClickListener,
    flockFailureReason: String?,
    flockDetails: FlockDetailUiState,
) {
    MaterialTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { app.flock.ui.FlockDetailsScreen.INSTANCE.invoke(currentComposer, 0) },
                    navigationIcon = {
                        TextButton(onClick = buttonClickListener.onBackClicked) { Text("Back") }
                    },
                )
            },
        ) { padding ->
            // The flock details' tab row (ScreenLambda kind 15): Timeline and Dashboard, then
            // Analyse and Reports for the farm's owner; Analyse shows the analyse page.
            val settings = hiltViewModel<SettingsViewModel>().uiState.collectAsState()
            val selectedTab = remember { mutableIntStateOf(0) }
            Column(Modifier.padding(padding).fillMaxSize()) {
            TabRow(selectedTab.intValue) { ScreenLambda(settings.value, selectedTab, 15)() }
            if (selectedTab.intValue == 2) AnalyzeScreen() else Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(flockDetails.name ?: "---", style = MaterialTheme.typography.titleLarge)
                flockDetails.bird?.let { Text("Bird type: ${it.name}") }
                flockDetails.dateOfAcquisition?.let { Text("Date of acquisition: $it") }
                flockDetails.notes?.takeIf { it.isNotBlank() }?.let { Text("Notes: $it") }
                flockFailureReason?.let { Text(it, color = MaterialTheme.colorScheme.error) }

                // The flock's event timeline (app.compose.screens.FlockTimeline, by FLOCK_ID_HEX).
                Text("Events", style = MaterialTheme.typography.titleMedium)
                Box(Modifier.fillMaxWidth().height(240.dp)) { FlockTimeline() }

                Text("What you can do now?", style = MaterialTheme.typography.titleMedium)
                RecordButton("Egg Collection", buttonClickListener.onAddEgg)
                RecordButton("Record Weight", buttonClickListener.onAddWeight)
                RecordButton("Feed Consumed", buttonClickListener.onAddProduction)
                RecordButton("Expense", buttonClickListener.onAddTransaction)
                RecordButton("Medication") { buttonClickListener.onAddHealth(0) }
                RecordButton("Vaccination") { buttonClickListener.onAddHealth(1) }
                RecordButton("Death") { buttonClickListener.onAddHealth(2) }

                Text("Reports", style = MaterialTheme.typography.titleMedium)
                RecordButton("Egg Production Report") { buttonClickListener.onCreateReport(ReportType.EGG) }
                RecordButton("Finance Report") { buttonClickListener.onCreateReport(ReportType.FINANCE) }
                RecordButton("Health Records Report") { buttonClickListener.onCreateReport(ReportType.HEALTH) }
                RecordButton("Weight Report") { buttonClickListener.onCreateReport(ReportType.WEIGHT) }

                OutlinedButton(onClick = buttonClickListener.onDeleteFlock, modifier = Modifier.fillMaxWidth()) {
                    Text("Delete Flock")
                }
            }
            }
        }
    }
}

@Composable
private fun RecordButton(label: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
}
