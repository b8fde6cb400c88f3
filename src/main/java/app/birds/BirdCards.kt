/*
 * Draws the pieces of the bird picker: a tappable card for one bird type, and the centred text
 * that stands in for an empty list. The card's look depends only on its arguments, so the caller
 * owns which card is selected and what a tap does.
 */
package app.birds

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prirarix.app.models.Bird

/*
 * The bodies of SharedUiKt.BirdCard and Placeholder (app/preferences/SharedUiBirds.kt).
 */

/**
 * A bird type to pick ([index] is its place in the list): its picture, its label (the bird's name
 * when there is none) and [count]; the picked one is outlined, and a tap runs [onClick].
 */
@Composable
fun BirdCardContent(modifier: Modifier, onClick: () -> Unit, bird: Bird, selected: Boolean, label: String?, count: Int, index: Int) {
    // The whole card is the tap target. The outline appears only when the card is selected;
    // unselected cards get no border.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A resId of 0 marks a bird with no picture. The image is then left out, and the card
            // shows only its texts.
            if (bird.resId != 0) Image(painterResource(bird.resId), contentDescription = bird.name)
            Text(label ?: bird.name)
            // The count is drawn as a bare number, with no label.
            Text(count.toString())
        }
    }
}

/** What a list shows while it has nothing to show. */
@Composable
fun PlaceholderContent() {
    // Spans the full width so the text sits centred in the list area.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Text("Nothing to show yet")
    }
}
