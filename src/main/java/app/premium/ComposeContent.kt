/*
 * Renders a short text in one of several Compose styles chosen by kind, so one class can serve
 * many call sites. Some kinds add padding or centering, kind 2 pairs the text with a loading
 * spinner, and kinds 3, 7, 9 and the fallback all draw plain Text.
 */
package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposeContent(private val text: String?, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 fills the width and uses button content padding, while kind 1 keeps only a
            // small fixed padding.
            0 -> Text(text!!, Modifier.fillMaxWidth(1.0f).padding(ButtonDefaults.ContentPadding), Color.Black, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
            1 -> Text(text!!, Modifier.padding(8.dp, 4.dp), Color.Black, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
            // Kind 2 stacks the spinner, a 16 dp gap and the text, all aligned to the start.
            2 -> Column(Modifier.fillMaxWidth(1.0f), Arrangement.Center, Alignment.Start) {
                CircularProgressIndicator()
                Spacer(Modifier.height(16.dp))
                Text(text!!)
            }
            3 -> Text(text!!)
            4 -> Text(text!!, style = MaterialTheme.typography.labelLarge)
            // Only kinds 5 and 6 tolerate a null text by drawing nothing; every other kind uses
            // !!, so a null text throws NullPointerException.
            5 -> if (text != null) Text(text, style = MaterialTheme.typography.labelLarge)
            6 -> if (text != null) Text(text, style = MaterialTheme.typography.labelSmall)
            7 -> Text(text!!)
            8 -> Text(text!!, style = MaterialTheme.typography.bodyLarge)
            9 -> Text(text!!)
            else -> Text(text!!)
        }
    }
}
