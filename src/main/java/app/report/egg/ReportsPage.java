/*
 * Forwards the flock details' Reports page to ExportButtons, handing on the target, the expanded
 * flag, the Composer and the changed value untouched. The class holds no state and cannot be
 * instantiated.
 */
package app.report.egg;

import androidx.compose.runtime.Composer;

import app.ui.records.ExportButtonsKt;

/**
 * The flock details' Reports page with an explicit Composer (RecordScreens.ExportButtons in
 * RecordScreens' companion, which ReportPagerContent's pager calls for page 3): the flock's reports
 * (app/ui/records/ExportButtons.kt).
 */
public final class ReportsPage {
    private ReportsPage() {
    }

    public static void Content(String target, boolean expanded, Composer composer, int changed) {
        ExportButtonsKt.ExportButtons(target, expanded, composer, changed);
    }
}
