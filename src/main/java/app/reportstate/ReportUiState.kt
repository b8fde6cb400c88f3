package app.reportstate

/**
 * The name under which app.navigation.PagerPage takes the egg production report's state (the one
 * report whose page it has no other overload for; ReportPageContent kind 4 reads the same table).
 */
typealias ReportUiState = app.report.egg.EggProductionReportUiState
