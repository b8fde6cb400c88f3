/*
 * Draws the flock header as a Row: an optional 48 dp bird picture, then a column with the flock's
 * name, the bird's name and the acquisition date. The name line always appears, as --- when name
 * is null. The other pieces are skipped when their value is null, so a state with only a name
 * shows one line of text.
 */
package app.ui.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.flock.ui.FlockDetailUiState

/**
 * The flock details' header (ComposeScreenLambda kind 5 through DetailHeaders.DetailHeader): the
 * bird's picture, the flock's name, its bird type and date of acquisition. The first commit calls
 * DetailHeader there and holds no body for it, so this one stays.
 */
@Composable
fun FlockDetailHeader(state: FlockDetailUiState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val bird = state.bird
        // Resource id 0 is never a valid drawable, so a bird without a picture shows no image
        // instead of making painterResource fail.
        if (bird != null && bird.resId != 0) {
            Image(painterResource(bird.resId), bird.name, Modifier.size(48.dp))
        }
        Column {
            Text(state.name ?: "---", style = MaterialTheme.typography.titleLarge)
            // The bird's name serves as the picture's content description above and as this second
            // line.
            bird?.let { Text(it.name, style = MaterialTheme.typography.bodyMedium) }
            state.dateOfAcquisition?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
