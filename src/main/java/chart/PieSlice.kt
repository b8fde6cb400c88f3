package chart

/**
 * One slice of a pie chart (the YCharts slice, which the stand-in piechart.PieSlice in stubs/
 * serves): the first commit's ComposeUtils names it chart.PieSlice, its compiled-form chart code
 * (ListItemRenderer) piechart.PieSlice; one class under both names.
 */
typealias PieSlice = piechart.PieSlice
