package N2

/** The name DataPoint's first-commit text gives the app's ChartPoint. */
typealias c_2 = app.chart.ChartPoint
