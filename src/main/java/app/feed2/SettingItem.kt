/*
 * Draws one clickable settings row showing a title and its value.
 */
package app.feed2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A clickable row: the title on the left, its value on the right.
 */
@Composable
fun SettingItem(modifier: Modifier, title: String, value: String, onClick: () -> Unit) {
    // clickable is chained onto the caller's modifier, so the whole row responds to the tap.
    Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all the width the value leaves, which pushes the value to the
        // right edge.
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text(text = value, style = MaterialTheme.typography.bodyLarge)
    }
}
