/*
 * Draws one tappable card for a flock in the bird sale picker: an optional bird picture, the flock
 * name and its active-bird count. Content holds the layout. BirdSaleRow is the static entry that
 * receives a Composer and changed flags and runs Content inside that Composer through
 * runComposable. Callers therefore never cast the composable lambda themselves.
 */
package birdsales

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prirarix.app.models.Bird

/**
 * The flock picker's row for a bird sale (ListItemRenderer kind 2, sale type BIRD): the bird's
 * picture, the flock's name and its active birds, which are what a bird sale can sell; a tap picks
 * the flock.
 */
object BirdSaleRowKt {

    /**
     * The name and activeBirds values are shown exactly as given; bird only supplies the picture
     * and its content description.
     */
    @Composable
    fun Content(name: String, activeBirds: Int, bird: Bird, onClick: () -> Unit) {
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
        ) {
            Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // A resId of 0 means no drawable, so no image is drawn and the text column sits at
                // the card's start.
                if (bird.resId != 0) {
                    Image(painterResource(bird.resId), contentDescription = bird.name, modifier = Modifier.size(48.dp))
                }
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(name, style = MaterialTheme.typography.titleMedium)
                    // For example, activeBirds 25 reads "Active birds: 25"; the count is neither
                    // formatted nor checked for negatives.
                    Text("Active birds: $activeBirds", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    /**
     * The compiled-form entry that ListItemRenderer calls with its Composer. The row compares its
     * arguments itself (changed flags 0). It runs through app.components.runComposable: a cast of a
     * composable lambda to Function6 fails, as Kotlin's checked cast counts a ComposableLambda's
     * arity as 2.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BirdSaleRow(name: String, activeBirds: Int, bird: Bird, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The lambda captures all four arguments, so Content sees the same values the caller
        // passed.
        app.components.runComposable(composer) { Content(name, activeBirds, bird, onClick) }
    }
}
