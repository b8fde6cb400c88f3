/*
 * Draws the flock card's shape while the flocks load. It takes no arguments, which sets it apart
 * from the FlockCard that takes data. It reuses the real card's 8 dp row, 48 dp square and padded
 * column. Rounded bars in the theme's surfaceVariant colour take the place of the picture and the
 * three texts, and each bar's modifier passes through Placeholders.placeholder before its
 * background is set.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.Placeholders

/**
 * The flock card while the flocks load (FlockListItems, one per index): the card's layout (picture,
 * name, active and dead birds) with pulsing bars in place of the flock's values.
 */
@Composable
fun FlockCard() {
    // Read once and shared by all four bars, so they always match in colour.
    val bar = MaterialTheme.colorScheme.surfaceVariant
    // Unlike the real card, this card fills the width itself and adds 16 dp at the sides and 8 dp
    // below, so a list of placeholders is spaced with no modifier from the caller.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp)) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The picture's square, then one bar each for the name and the two bird counts.
            Spacer(Placeholders.placeholder(Modifier.size(48.dp)).background(bar, RoundedCornerShape(8.dp)))
            Column(modifier = Modifier.padding(start = 8.dp)) {
                // The name bar is 120 by 18 dp, wider and taller than the count bars, in line with
                // the larger title text.
                Spacer(Placeholders.placeholder(Modifier.width(120.dp).height(18.dp)).background(bar, RoundedCornerShape(4.dp)))
                // The padding comes before the size and the background comes last, so each count
                // bar stays 90 by 14 dp and the 6 dp gap above it is left uncoloured.
                Spacer(Placeholders.placeholder(Modifier.padding(top = 6.dp).width(90.dp).height(14.dp)).background(bar, RoundedCornerShape(4.dp)))
                Spacer(Placeholders.placeholder(Modifier.padding(top = 6.dp).width(90.dp).height(14.dp)).background(bar, RoundedCornerShape(4.dp)))
            }
        }
    }
}
