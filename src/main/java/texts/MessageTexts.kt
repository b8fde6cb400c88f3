/*
 * Gives callers that hold an explicit composer a static entry that draws a centred message through
 * runComposable.
 */
package texts

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * A message centred in [modifier]'s area (the empty sales list's hint), in compiled form
 * (changed, composer, modifier, text).
 */
object MessageTexts {
    @JvmStatic
    fun centeredMessage(changed: Int, composer: Any?, modifier: Modifier, message: String) {
        app.components.runComposable(composer) { CenteredMessage(modifier, message) }
    }

    @Composable
    private fun CenteredMessage(modifier: Modifier, message: String) {
        Box(modifier, contentAlignment = Alignment.Center) {
            // The Box centres the text block in the area, and TextAlign.Center also centres each
            // line when the message wraps.
            Text(message, textAlign = TextAlign.Center)
        }
    }
}
