package app.lansatix

/** The name that the compiled-form flock details (ComposeScreenLambda kind 5) use for ReportPagerContent, whose kind 4 draws the details' pager pages. */
typealias PageContentLambda = app.report.egg.ReportPagerContent
