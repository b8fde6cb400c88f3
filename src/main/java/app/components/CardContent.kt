/*
 * Each call to invoke runs Content through runComposable. Content picks the body by kind and casts
 * first and second to the types that body needs; the scope the slot receives is used only to pad
 * kind 10. Kind 7 and the fallback branch build their click from UiActionInvoker with the context
 * and state, kind 0 calls the given delete callback, and kind 10 calls the back callback.
 */
package app.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.flock.ui.FlockDetailUiState
import app.sales.detail.SaleDetailUiState
import com.google.firebase.Timestamp
import com.prirarix.app.models.Bird
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Composable slot content with a scope (a Card's ColumnScope, a TopAppBar's actions RowScope, a
 * Scaffold's PaddingValues), merged by R8 into one class; [kind] picks the body:
 * 0 a health record card (record, the delete click), 6 a flock card (flock, bird type),
 * 7 the sale detail's Edit action (context, state), 10 a screen's body under its header bar (the
 * selection state, back), 12 the flock details' edit action (context, state).
 */
@Suppress("UNCHECKED_CAST")
class CardContent(val first: Any?, val second: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The changed flags are not passed on, so the body always runs in full when the slot is
     * invoked.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content(scope) }


    @Composable
    private fun Content(scope: Any?) {
        when (kind) {
            0 -> {
                val record = first as HealthRecord
                val onClick = second as () -> Unit
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = (if (record.isVaccinationRecord) "Vaccination" else "Medication") + ": " + (record.diseaseName ?: ""),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // formatDate gives a two-digit day, a short month name and a four-digit
                        // year in the device locale, or an empty line when the record has no date.
                        Text(text = formatDate(record.date), style = MaterialTheme.typography.bodySmall)
                        Text(text = "Birds: ${record.numberOfBirds}  Dosage: ${record.dosageName}")
                        Text(text = "Expense: ${record.cost}  Attended By: ${record.attendedBy}")
                        // Empty notes get no line, so cards without notes stay shorter.
                        if (record.notes.isNotEmpty()) Text(text = record.notes)
                    }
                    // The delete icon only calls the given callback; any confirmation or removal
                    // is up to that callback.
                    IconButton(onClick = onClick) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            }
            6 -> {
                val addition = first as FlockAddition
                val bird = second as Bird
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A resId of 0 means no picture, and the texts then start at the row's edge
                    // with only their own padding.
                    if (bird.resId != 0) {
                        Image(painter = painterResource(bird.resId), contentDescription = bird.name, modifier = Modifier.size(48.dp))
                    }
                    Column(modifier = Modifier.padding(start = 16.dp)) {
                        // An unnamed flock shows "---" rather than an empty line.
                        Text(text = addition.name ?: "---", style = MaterialTheme.typography.titleMedium)
                        Text(text = bird.name)
                        Text(text = "Active birds: ${addition.numberOfActiveBirds}")
                    }
                }
            }
            7 -> {
                val context = first as Context
                val state = second as SaleDetailUiState
                // The first commit's UiActionInvoker kind 7 opens the sale in AddSaleActivity.
                TextButton(onClick = app.records.UiActionInvoker(context, state, 7) as () -> Unit) { Text("Edit") }
            }
            10 -> {
                // The body under the header bar: it fills what the scaffold leaves, and the back
                // callback is offered as the screen's one action.
                val selected = first as MutableState<*>
                val onBack = second as () -> Unit
                // When the slot is given a scaffold's PaddingValues, the body keeps clear of its
                // bars. Any other scope gives zero padding.
                Box(modifier = Modifier.fillMaxSize().padding(scope as? PaddingValues ?: PaddingValues(0.dp))) {
                    Column(modifier = Modifier.align(Alignment.Center)) {
                        // The selection is shown as its toString, or as nothing while it holds
                        // null.
                        Text(text = selected.value?.toString() ?: "")
                        TextButton(onClick = onBack) { Text("Back") }
                    }
                }
            }
            else -> {
                // Kind 12 and every kind not matched above land here and are read as the flock
                // details' edit action.
                val context = first as Context
                val state = second as FlockDetailUiState
                // UiActionInvoker's default kind opens Add Flock on this flock (FLOCK_ID_HEX).
                IconButton(onClick = app.records.UiActionInvoker(context, state, 17) as () -> Unit) {
                    // This branch and kind 7 differ only in the control: a text button there and
                    // an edit icon here. Each builds its click from the context, the state and its
                    // own kind.
                    Icon(Icons.Filled.Edit, contentDescription = "Edit Flock")
                }
            }
        }
    }
}

/** A record's day as the lists show it, or "" without one. */
internal fun formatDate(date: Timestamp?): String =
    date?.toDate()?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it) } ?: ""
