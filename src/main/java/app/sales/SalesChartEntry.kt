package app.sales

/** One entry of the sales chart (FarmScreens.salesChartEntries): its day label and its point. */
typealias SalesChartEntry = app.analyze.DataPoint
