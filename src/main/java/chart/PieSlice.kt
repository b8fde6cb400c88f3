package chart

/**
 * One slice of a pie chart (the YCharts slice, which the stand-in app.chart.model.PieSlice in
 * stubs/ serves): the first commit's ComposeUtils names it chart.PieSlice, its chart code
 * app.chart.model.PieSlice; one class under both names.
 */
typealias PieSlice = app.chart.model.PieSlice
