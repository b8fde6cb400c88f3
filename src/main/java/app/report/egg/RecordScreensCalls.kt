package app.report.egg

import androidx.compose.runtime.Composer
import app.ui.records.RecordScreens

/**
 * The compiled form of RecordScreens.ExportButtons (app/ui/records/ExportButtons.kt) that
 * ReportPagerContent's pager calls for the flock details' Reports page (page 3): the reports of the
 * flock whose id is target (expanded adds the egg production report, for a laying flock), with the
 * pager's Composer and changed flags. An extension of RecordScreens' companion in this package, so the
 * pager's RecordScreens.ExportButtons(...) reaches it without an import.
 */
fun RecordScreens.Companion.ExportButtons(target: String, expanded: Boolean, composer: Composer, changed: Int) =
    ReportsPage.Content(target, expanded, composer, changed)
