package app.ui.compose

/**
 * The name under which the compiled-form flock details' pager (ReportPagerContent's kind 4) calls its
 * Analyse page: ScreenComposables.Content(changed, composer), that is AnalysePage.Content. A typealias,
 * because the JVM name app.ui.compose.ScreenComposables is the facade of ScreenComposables.kt and its
 * internals.
 */
typealias ScreenComposables = AnalysePage
