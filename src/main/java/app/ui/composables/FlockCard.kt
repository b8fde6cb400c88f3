/*
 * Lays out one flock as a clickable Material card. A row holds an optional 48 dp bird picture,
 * followed by a column with the flock's name and its active and dead bird counts. The whole card
 * takes onClick, so no element inside it needs its own handler.
 */
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prirarix.app.models.Bird

/**
 * A flock's card: its bird's picture, its name and its active and dead birds; a click opens it.
 */
@Composable
fun FlockCard(modifier: Modifier, name: String, activeBirds: Int, bird: Bird?, deadBirds: Int, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = modifier) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no bird, no picture is drawn and nothing holds its 48 dp, so the text column
            // moves to the row's start.
            if (bird != null) {
                Image(painterResource(bird.resId), contentDescription = bird.name, modifier = Modifier.size(48.dp))
            }
            // The 8 dp start padding stays even without a picture, so the text then sits 16 dp
            // from the card's edge.
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(name, style = MaterialTheme.typography.titleMedium)
                // The counts are shown as passed in, inside fixed English labels.
                Text("Active birds: $activeBirds", style = MaterialTheme.typography.bodyMedium)
                Text("Dead birds: $deadBirds", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
