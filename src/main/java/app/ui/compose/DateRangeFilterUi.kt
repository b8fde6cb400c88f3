/*
 * Supplies the analyse tab's date range picker: two AppPreferences extension properties that
 * always return null, and DateRangeFilterUi, which draws an optional preset label over
 * DateRangeButtons. Because both properties yield null, callers that read them get no label, and
 * the picker shows the start and end they pass in. Each picked day goes from DateRangeButtons
 * through the wrapping lambdas to the caller's callbacks unchanged.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.ui.flocks.details.report.DateRangeButtons
import java.time.Instant

/*
 * The date range filter of the analyse tab (DateRangeContent in ScreenComposablesInternals.kt). The
 * first commit's AppPreferences (com.prirarix.app.models) stores no range preset, so a preset reads
 * as none and the range is the state's own start and end, which the user picks.
 */

/** The stored range preset ("last 7 days" ...): the preferences hold none. */
val AppPreferences.dateRangeFilter: String?
    get() = null

/** The stored custom range: the preferences hold none. */
val AppPreferences.customDateRange: Pair<Instant, Instant>?
    get() = null

/**
 * The range's two ends, each a date picker whose day goes to its callback; a preset, when given,
 * is named above them.
 */
@Composable
fun DateRangeFilterUi(
    dateRangeFilter: String?,
    customDateRange: Pair<Instant, Instant>?,
    startDate: Instant,
    endDate: Instant,
    onStartDateChanged: (Any) -> Unit,
    onEndDateChanged: (Any) -> Unit,
) {
    // A custom range, when present, replaces both given ends at once; with the null that
    // customDateRange returns, start is simply startDate.
    val start = customDateRange?.first ?: startDate
    val end = customDateRange?.second ?: endDate
    Column(Modifier.padding(vertical = 8.dp)) {
        // A null preset draws no label, so the column then holds only the buttons.
        if (dateRangeFilter != null) {
            Text(dateRangeFilter, style = MaterialTheme.typography.labelLarge)
        }
        DateRangeButtons(start, end, { onStartDateChanged(it) }, { onEndDateChanged(it) })
    }
}
