package app.sale.action

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.records.RecordScreens
import com.prirarix.app.models.FlockAddition

/**
 * Draws one row of a flock summary list, with the row chosen by its index.
 */
internal class FlockSummaryItem(
    private val addition: FlockAddition,
    private val index: Int
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Indexes 0 to 2 show trays and eggs; any other index, including out-of-range ones, shows
        // bad eggs.
        when (index) {
            0 -> {
                RecordScreens.LabeledValueRow(Modifier, "Good Trays", addition.goodTrays.toString())
            }

            1 -> {
                RecordScreens.LabeledValueRow(Modifier, "Bad Trays", addition.badTrays.toString())
            }

            2 -> {
                RecordScreens.LabeledValueRow(Modifier, "Good Eggs", addition.goodEggs.toString())
            }

            else -> {
                RecordScreens.LabeledValueRow(Modifier, "Bad Eggs", addition.badEggs.toString())
            }
        }
    }
}
