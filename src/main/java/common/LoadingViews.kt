/*
 * Lets a caller that holds a composer draw a progress spinner with a message: loadingMessage hands
 * the composer to runComposable, which runs the private LoadingMessage composable.
 */
package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A progress indicator with a message ("Deleting sale record..."), in compiled form (text, composer, changed). */
object LoadingViews {
    /**
     * JvmStatic lets Java call LoadingViews.loadingMessage without going through INSTANCE.
     */
    @JvmStatic
    fun loadingMessage(message: String, composer: Any?, changed: Int) {
        app.components.runComposable(composer) { LoadingMessage(message) }
    }

    @Composable
    private fun LoadingMessage(message: String) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator()
            // The start padding spaces the message away from the spinner.
            Text(message, Modifier.padding(start = 16.dp))
        }
    }
}
