package app.ui.composables

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.birds.BirdTypeLookup
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity

/**
 * The card of one flock in the flocks list (kind 0): its name, bird type and birds; a tap opens
 * FlockDetailsActivity with the flock's id as FLOCK_ID_HEX.
 */
class ComposableLambdaAction(
    private val context: Context,
    private val kind: Int,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(item: Any?) {
        val flock = item as FlockAddition
        Card(
            onClick = {
                val intent = Intent(context, FlockDetailsActivity::class.java)
                intent.putExtra("FLOCK_ID_HEX", flock.id)
                context.startActivity(intent)
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(flock.name ?: "---", style = MaterialTheme.typography.titleMedium)
                Text(BirdTypeLookup.birds.getOrNull(flock.birdType)?.name ?: "")
                Text("Active birds: ${flock.numberOfActiveBirds} of ${flock.numberOfBirds}")
            }
        }
    }
}
