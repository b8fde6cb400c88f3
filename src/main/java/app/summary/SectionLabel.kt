/*
 * Returns grid-item content showing a label beside the float in its default string form, a space,
 * then the unit.
 */
package app.summary

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.FarmScreens

fun SectionLabel(
    label: String,
    value: Float,
    unit: String
): @Composable LazyStaggeredGridItemScope.() -> Unit = {
    FarmScreens.LabeledValue(Modifier, label, "$value $unit")
}
