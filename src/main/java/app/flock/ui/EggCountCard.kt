/*
 * Draws a card section with a header row (tinted egg image, "Eggs" title and a small open-in-new
 * icon at the far end) above a two-column grid of the four tray and egg counts. The four counts
 * arrive through the constructor and are only read. The grid content is a TrayEggGridBuilder made
 * from them and kept across recompositions by remember. The class can also be called as a
 * three-argument function: invoke hands the composer to runComposable together with a block that
 * treats the first argument as a ColumnScope and draws content in it.
 */
package app.flock.ui

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prirarix.app.R

class EggCountCard(
    private val goodTrays: Int,
    private val badTrays: Int,
    private val goodEggs: Int,
    private val badEggs: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /** The call that the card's content slot makes through Function3 (scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { content(scope as ColumnScope) }

    /**
     * Also reached through invoke, which casts its first argument to ColumnScope, so any other
     * argument type throws ClassCastException when the block runs.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val eg = painterResource(R.drawable.egg)
                val mod = Modifier.size(50.dp)
                // The null content description leaves the egg image out of accessibility, and the
                // tint recolours the drawable with the theme's secondary colour.
                Image(eg, null, mod, colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary))
                Text(
                    text = "Eggs",
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.titleLarge
                )
                // Takes all the width left in the row, which pushes the open-in-new icon to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                val open = painterResource(R.drawable.baseline_open_in_new_24)
                Icon(
                    painter = open,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            // Rebuilt only when one of the counts changes.
            val gridContent = remember(goodTrays, badTrays, goodEggs, badEggs) {
                // The builder is the grid's whole content, so a new instance, and with it a new
                // item list, appears only when a count differs.
                TrayEggGridBuilder(goodTrays, badTrays, goodEggs, badEggs)
            }
            // Four items across two fixed columns; scrolling is off, so the grid does not react to
            // drags inside the card.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 4.dp),
                verticalItemSpacing = 8.dp,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = false,
                content = gridContent
            )
        }
    }
}
