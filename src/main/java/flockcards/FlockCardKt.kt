/*
 * Wraps the shared flock card so that its tap can be switched off. Content passes every field
 * through and runs onClick only when enabled is true, and FlockCard is a static entry taking a
 * Composer that runs Content within it.
 */
package flockcards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.composables.FlockCard as FlockCardLayout
import com.prirarix.app.models.Bird

/**
 * The flock card (app.ui.composables.FlockCard: picture, name, active and dead birds) as the flock
 * picker draws it for a sale of another kind (ListItemRenderer kind 2, sale type OTHER), with the
 * flag [enabled]: only an enabled card runs onClick on a tap.
 */
object FlockCardKt {

    @Composable
    fun Content(modifier: Modifier, enabled: Boolean, name: String, activeBirds: Int, bird: Bird?, deadBirds: Int, onClick: () -> Unit) {
        // The card always receives a click handler, and enabled is checked inside it, so the card
        // is built the same way whether or not taps do anything.
        FlockCardLayout(
            modifier = modifier,
            name = name,
            activeBirds = activeBirds,
            bird = bird,
            deadBirds = deadBirds,
            onClick = { if (enabled) onClick() },
        )
    }

    /**
     * The compiled-form entry that ListItemRenderer calls with its Composer. Its one caller passes
     * every argument (defaults 0); the card compares its arguments itself (changed flags 0).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FlockCard(
        modifier: Modifier, enabled: Boolean, name: String, activeBirds: Int, bird: Bird?, deadBirds: Int,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // runComposable lets this Composer-taking entry run the composable Content, and the
        // changed and defaults arguments go no further.
        app.components.runComposable(composer) { Content(modifier, enabled, name, activeBirds, bird, deadBirds, onClick) }
    }
}
