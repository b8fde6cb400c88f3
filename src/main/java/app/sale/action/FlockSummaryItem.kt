/*
 * Shows one of four egg or tray counts from a flock addition as a labelled value inside a lazy
 * list item, chosen by the item's index.
 */
package app.sale.action

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.FarmScreens
import com.prirarix.app.models.FlockAddition

internal class FlockSummaryItem(
    private val addition: FlockAddition,
    private val index: Int
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Indices 0 to 2 map to fixed fields; any other index, such as 3 or -1, falls through to
        // bad eggs.
        when (index) {
            0 -> {
                FarmScreens.LabeledValue(Modifier, "Good Trays", addition.goodTrays.toString())
            }

            1 -> {
                FarmScreens.LabeledValue(Modifier, "Bad Trays", addition.badTrays.toString())
            }

            2 -> {
                FarmScreens.LabeledValue(Modifier, "Good Eggs", addition.goodEggs.toString())
            }

            else -> {
                FarmScreens.LabeledValue(Modifier, "Bad Eggs", addition.badEggs.toString())
            }
        }
    }
}
