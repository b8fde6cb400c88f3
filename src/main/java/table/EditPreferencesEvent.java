package table;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The cells of the report tables, under the name that the compiled-form cell lambdas call
 * (app.report.egg.ReportPagerContent kinds 0 to 3, which SaleListContent hands to the tables of the
 * reports): HeaderCell for row 0, the sheet's column titles, and DataCell for the records' rows
 * (ReportTableCells.kt), each with the caller's Composer and changed flags.
 */
public final class EditPreferencesEvent {
    private EditPreferencesEvent() {
    }

    public static void HeaderCell(String text, Composer composer, int changed) {
        ReportTableCellsKt.ReportHeaderCell(text, composer, changed);
    }

    public static void DataCell(String text, Modifier modifier, Composer composer, int changed) {
        ReportTableCellsKt.ReportDataCell(text, modifier, composer, changed);
    }
}
