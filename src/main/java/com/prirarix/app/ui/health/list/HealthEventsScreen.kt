/*
 * Lists a flock's health records and draws each one as a card. HealthEventsScreen gathers the Hilt
 * view model, its list and effect states, a snackbar host, the list's scroll state and the
 * context, and hands them to the list body inside a Scaffold. HealthRecordCard formats one record
 * and opens AddHealthEventActivity for it.
 */
package com.prirarix.app.ui.health.list

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.birds.BirdTypeLookup
import app.healthrecord.ui.ComposableScreens
import app.healthrecord.ui.ComposeScreenLambda
import app.healthrecord.ui.EditButtonContent
import app.healthrecord.ui.HealthEventsViewModel
import app.healthrecord.ui.HealthSnackbarEffectCollector
import app.util.formatDatePart
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.ui.health.add.AddHealthEventActivity
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The health events of the flock of FLOCK_ID_HEX: the top bar (app.healthrecord.ui.ComposableScreens
 * kind 1, back through [onBack]), the snackbar of the view model's effects, and the list,
 * ComposeScreenLambda kind 0: the deleting dialog, a card per record (LazyItemsContent kind 0, its
 * delete through RecordCallback kind 0) and the empty text.
 */
@Composable
fun HealthEventsScreen(onBack: () -> Unit) {
    val viewModel: HealthEventsViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsState()
    val effectState = viewModel.effect.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The scroll state lives here, outside the list body, so the position holds while the body
    // recomposes.
    val listState = rememberLazyListState()
    val context = LocalContext.current

    // Restarts on each new effect value; the collector shows the effect through this screen's
    // snackbar host.
    LaunchedEffect(effectState.value) {
        HealthSnackbarEffectCollector(snackbarHostState, viewModel, effectState).invoke(this)
    }

    Scaffold(
        topBar = { ComposableScreens(onBack as v7.a_2, 1).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ComposeScreenLambda(listState, uiState, effectState, viewModel, context, 0).invoke(padding, currentComposer, 0)
    }
}

/**
 * One health record's card: its type and disease, date, birds, dosage, expense, attendant and
 * notes, and Edit, which opens the add screen for the record; [actions] follow Edit. Written: the
 * first commit names the card's body (RecordCardContent kind 1, SaleEditHelper.HealthRecordCard)
 * but holds it nowhere.
 */
@Composable
fun HealthRecordCard(record: HealthRecord, context: Context, actions: @Composable () -> Unit = {}) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            // The stored date is read as local time in the device's zone, so the day shown can
            // differ between zones.
            val date = record.date?.toInstant()?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
            // Day, month and year are joined with dots, with day and month each passed through
            // formatDatePart; a record with no date gets an empty line.
            val dateText = if (date == null) "" else "${formatDatePart(date.dayOfMonth)}.${formatDatePart(date.monthValue)}.${date.year}"
            // Vaccination records take birdTypes[1], and all other records take birdTypes[0].
            val type = BirdTypeLookup.birdTypes[if (record.isVaccinationRecord) 1 else 0]
            // A null disease name leaves the text after the colon empty.
            Text("$type: ${record.diseaseName ?: ""}")
            Text(dateText)
            Text("Birds: ${record.numberOfBirds}  Dosage: ${record.dosageName}")
            Text("Expense: ${record.cost}  Attended By: ${record.attendedBy}")
            // Empty notes add no line at all.
            if (record.notes.isNotEmpty()) Text(record.notes)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The extras carry the record's flock and id, which the add screen reads to open
                // this record for editing.
                TextButton(onClick = {
                    context.startActivity(
                        Intent(context, AddHealthEventActivity::class.java)
                            .putExtra("FLOCK_ID_HEX", record.flockId)
                            .putExtra("health_record_id", record.id)
                    )
                }) { EditButtonContent.invoke(this, currentComposer, 0) }
                // Extra actions follow Edit in the end-aligned row; by default there are none.
                actions()
            }
        }
    }
}
