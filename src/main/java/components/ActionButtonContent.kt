/*
 * Draws a back button directly against the Composer. Kind 9 draws an IconButton whose content is
 * another ActionButtonContent of kind 0. That one falls to the else branch and draws the back
 * arrow, so one class supplies both the button and its icon.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import app.ui.common.ComposableCalls
import material.IconKt

/**
 * Top-bar button that runs onClick; kind 9 is the purchase error screen's back button, whose
 * icon is drawn by the same class under any other kind.
 */
class ActionButtonContent(@JvmField val onClick: () -> Unit, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            9 -> {
                // Each branch keeps its last output when the low two bits of changed are 2 and the
                // composer is skipping: 6 and 3 is 2, so 6 can skip, while 1 and 3 is 1, so 1
                // draws.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only onClick and the content are given; 30 leaves modifier, enabled, colors
                    // and interaction source at their defaults.
                    ComposableCalls.IconButton(onClick, null, false, null, null,
                        ComposableCalls.rememberComposableLambda(-717288761, ActionButtonContent(onClick, 0), composer),
                        composer, 196608, 30)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IconKt.Icon(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
                }
            }
        }
    }
}
