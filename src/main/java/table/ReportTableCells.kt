package table

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/*
 * The cells of the report tables (EditPreferencesEvent.HeaderCell and DataCell, which the compiled-form
 * cell lambdas call).
 */

/** A column title of the table's header row, in bold. */
@Composable
fun ReportHeaderCell(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(8.dp),
        style = MaterialTheme.typography.labelLarge,
        fontWeight = FontWeight.Bold,
    )
}

/** One value of a record's row; a null modifier is the plain cell. */
@Composable
fun ReportDataCell(text: String, modifier: Modifier?) {
    Text(
        text = text,
        modifier = (modifier ?: Modifier).padding(8.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}
