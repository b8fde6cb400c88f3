/*
 * Gives the report grids static cell entries: HeaderCell forwards to NonEmptyText with the
 * caller's flags, and DataCell forwards to BorderedText.
 */
package table;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.preferences.FinanceReportKt;

/**
 * The cells of the report tables, under the name that the compiled-form cell lambdas call
 * (app.report.egg.ReportPagerContent kinds 0 to 3, the cells of the reports' grids): HeaderCell for
 * row 0, the sheet's column titles, the first commit's FinanceReportKt.NonEmptyText (bold, bordered;
 * a blank title an empty surface), and DataCell for the records' rows, its BorderedText (centred,
 * the alignment left to its default), each with the caller's Composer and changed flags.
 */
public final class EditPreferencesEvent {
    private EditPreferencesEvent() {
    }

    public static void HeaderCell(String text, Composer composer, int changed) {
        FinanceReportKt.NonEmptyText(text, composer, changed);
    }

    public static void DataCell(String text, Modifier modifier, Composer composer, int changed) {
        // The final 2 is the defaults mask with bit 1 set, so BorderedText's second parameter,
        // given null here, takes its default instead.
        FinanceReportKt.BorderedText(text, null, composer, changed, 2);
    }
}
