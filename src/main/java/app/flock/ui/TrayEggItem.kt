/*
 * Draws one labelled count for the egg grid, with the label chosen by kind.
 */
package app.flock.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.FarmScreens

class TrayEggItem(
    private val kind: Int,
    private val count: Int
) {
    /**
     * The count is shown as plain decimal text with no formatting, so 1200 appears as "1200".
     */
    val content: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        when (kind) {
            // Indices 0, 1 and 2 map to good trays, bad trays and good eggs. Any other value, 3
            // included, falls to the "Bad Eggs" branch.
            0 -> FarmScreens.LabeledValue(
                modifier = Modifier,
                label = "Good Trays",
                value = count.toString()
            )
            1 -> FarmScreens.LabeledValue(
                modifier = Modifier,
                label = "Bad Trays",
                value = count.toString()
            )
            2 -> FarmScreens.LabeledValue(
                modifier = Modifier,
                label = "Good Eggs",
                value = count.toString()
            )
            else -> FarmScreens.LabeledValue(
                modifier = Modifier,
                label = "Bad Eggs",
                value = count.toString()
            )
        }
    }
}
