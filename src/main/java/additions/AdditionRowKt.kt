/*
 * A clickable card row for one flock addition that shows the flock's name and its counts of good
 * and bad trays and eggs. Content draws the card. AdditionRow is the entry called with an explicit
 * Composer, and it composes Content through runComposable.
 */
package additions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.runComposable
import com.prirarix.app.models.FlockAddition

/**
 * The flock picker's row for an egg sale (ListItemRenderer kind 2, sale type EGG): the flock's name
 * and the eggs it holds, good and bad, in trays and single eggs; a tap picks the flock.
 */
object AdditionRowKt {

    @Composable
    fun Content(addition: FlockAddition, onClick: () -> Unit) {
        // The whole card is the tap target; the horizontal 16.dp padding is applied before the
        // bottom 8.dp, which leaves space below each card to separate the rows.
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                // A null name shows as an empty title rather than the text null.
                Text(addition.name ?: "", style = MaterialTheme.typography.titleMedium)
                // Counts are interpolated as they are, so 2 trays and 5 eggs read "Good trays: 2,
                // good eggs: 5".
                Text(
                    "Good trays: ${addition.goodTrays}, good eggs: ${addition.goodEggs}",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    "Bad trays: ${addition.badTrays}, bad eggs: ${addition.badEggs}",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    /**
     * The compiled-form entry that ListItemRenderer calls with its Composer. The row compares its
     * arguments itself (changed flags 0), so an addition that changes at the same index redraws.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AdditionRow(addition: FlockAddition, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The composer goes to runComposable, which composes Content with the addition and the
        // click handler.
        runComposable(composer) { Content(addition, onClick) }
    }
}
