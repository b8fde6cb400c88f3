/*
 * Draws one flock's card in a list and opens that flock's details on tap. The Compose runtime
 * calls the three-argument invoke, which runs the one-argument composable invoke with the list
 * item. That invoke casts the item to FlockAddition and passes the flock's name, bird counts and
 * bird entry to FlockCard, together with a click action that starts FlockDetailsActivity.
 */
package app.ui.composables

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.birds.BirdTypeLookup
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity

/**
 * The card of one flock in the flocks list (kind 0): FlockCard, whose tap opens
 * FlockDetailsActivity with the flock's id as FLOCK_ID_HEX.
 */
class ComposableLambdaAction(
    private val context: Context,
    private val kind: Int,
) : @Composable (Any?) -> Unit {

    /** The call that the Compose runtime makes through Function3 (item, composer, changed). */
    fun invoke(item: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@ComposableLambdaAction(item as Any?) }

    @Composable
    override fun invoke(item: Any?) {
        // The item must be a FlockAddition; any other value throws ClassCastException here.
        val flock = item as FlockAddition
        // A null name shows as an empty string. A birdType outside BirdTypeLookup.birds gives a
        // null bird, so FlockCard draws no picture.
        FlockCard(
            modifier = Modifier.fillMaxWidth(),
            name = flock.name ?: "",
            activeBirds = flock.numberOfActiveBirds,
            bird = BirdTypeLookup.birds.getOrNull(flock.birdType),
            deadBirds = flock.numberOfDeadBirds,
            onClick = {
                val intent = Intent(context, FlockDetailsActivity::class.java)
                intent.putExtra("FLOCK_ID_HEX", flock.id)
                context.startActivity(intent)
            },
        )
    }
}
