package com.prirarix.app.ui.health.list

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.birds.BirdTypeLookup
import app.healthrecord.ui.DeleteRecordDialog
import app.healthrecord.ui.EditButtonContent
import app.healthrecord.ui.HealthEventsViewModel
import app.healthrecord.ui.HealthRecordsTitleContent
import app.healthrecord.ui.HealthSnackbarEffectCollector
import app.healthrecord.ui.RecordClicked
import app.util.formatDatePart
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.ui.health.add.AddHealthEventActivity
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The health events of the flock of FLOCK_ID_HEX: a card each, whose Edit opens the add screen for
 * the record and whose delete removes it; the deleting dialog and the snackbar of the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HealthEventsScreen(onBack: () -> Unit) {
    val viewModel: HealthEventsViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val effectState = viewModel.effect.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    LaunchedEffect(effectState.value) {
        HealthSnackbarEffectCollector(snackbarHostState, viewModel, effectState).invoke(this)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { HealthRecordsTitleContent.instance.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (effectState.value is DeleteRecordDialog) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                text = {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        CircularProgressIndicator()
                        Text("Deleting health record")
                    }
                },
            )
        }
        LazyColumn(
            Modifier.padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(state.events) { record ->
                HealthRecordCard(record, context) {
                    IconButton(onClick = { viewModel.effectDone(RecordClicked(record, state.farmId)) }) {
                        Icon(Icons.Default.Delete, contentDescription = "Delete")
                    }
                }
            }
        }
        if (state.events.isEmpty()) {
            Text("No health records found", Modifier.padding(padding).padding(16.dp))
        }
    }
}

/**
 * One health record's card: its type and disease, date, birds, dosage, expense, attendant and
 * notes, and Edit, which opens the add screen for the record; [actions] follow Edit.
 */
@Composable
fun HealthRecordCard(record: HealthRecord, context: Context, actions: @Composable () -> Unit = {}) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            val date = record.date?.toInstant()?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
            val dateText = if (date == null) "" else "${formatDatePart(date.dayOfMonth)}.${formatDatePart(date.monthValue)}.${date.year}"
            val type = BirdTypeLookup.birdTypes[if (record.isVaccinationRecord) 1 else 0]
            Text("$type: ${record.diseaseName ?: ""}")
            Text(dateText)
            Text("Birds: ${record.numberOfBirds}  Dosage: ${record.dosageName}")
            Text("Expense: ${record.cost}  Attended By: ${record.attendedBy}")
            if (record.notes.isNotEmpty()) Text(record.notes)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = {
                    context.startActivity(
                        Intent(context, AddHealthEventActivity::class.java)
                            .putExtra("FLOCK_ID_HEX", record.flockId)
                            .putExtra("health_record_id", record.id)
                    )
                }) { EditButtonContent.invoke(this, currentComposer, 0) }
                actions()
            }
        }
    }
}
