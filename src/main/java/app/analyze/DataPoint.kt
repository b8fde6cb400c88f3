/*
 * Pairs a day label with one plotted point, the element of every report chart list.
 */
package app.analyze

import N2.c_2

data class DataPoint(
    val xLabel: String,
    val point: c_2
)
