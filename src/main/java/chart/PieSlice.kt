package chart

import androidx.compose.ui.graphics.Color

/**
 * One slice of a pie chart: its label, its value and its colour. label(index) is the slice's
 * legend text for its place in the chart, given by description (the label itself by default).
 */
data class PieSlice(
    val label: String,
    val value: Float,
    val color: Color,
    val description: (Int) -> String = { label },
) {
    fun label(index: Int): String = description(index)
}
