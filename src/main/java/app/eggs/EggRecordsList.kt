package app.eggs

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prirarix.app.models.EggAddition
import com.prirarix.app.ui.eggs.add.EvviViaActivity
import app.records.ComposeRecordScreens

/**
 * The egg records list: "Egg Records" with the back arrow, each record's card with a delete
 * button, and "Add Eggs", which opens EvviViaActivity for the flock.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EggRecordsList(
    onBackPress: () -> Unit,
    snackState: SnackbarHostState,
    context: Context,
    uiState: EggRecordsUiState,
    listState: LazyListState,
    onEvent: (EggRecordsEvent) -> Unit
) {
    Scaffold(
        topBar = {
            ComposeRecordScreens.BackTopBar("Egg Records", onBackPress)
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = {
                val intent = Intent(context, EvviViaActivity::class.java)
                intent.putExtra("FLOCK_ID_HEX", uiState.flockHexId)
                context.startActivity(intent)
            }, content = AddEggFabContent)
        },
        snackbarHost = { SnackbarHost(snackState) }
    ) { padding ->
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize().padding(padding)) {
            items(uiState.eggRecords) { record ->
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    eggRecordItemContent(record)(record)
                    IconButton(
                        onClick = { onEvent(DeleteEggRecord(record, uiState.farmId)) },
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            }
        }
    }
}
