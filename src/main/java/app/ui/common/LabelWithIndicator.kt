/*
 * Lays out one row inside an outlined card: a label that takes whatever width is left, then either
 * a small spinner or a drop-down arrow, chosen by the loading flag.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

/**
 * A picker field: the label (the chosen name or a prompt) with a drop-down arrow, or a progress
 * indicator while [loading] (the choice is still being looked up). The caller's [modifier] carries
 * the click; LabelLambda restarts it from compiled-form code as UiHelpersKt.labelWithIndicator.
 */
@Composable
fun labelWithIndicator(modifier: Modifier, label: String, loading: Boolean) {
    // The modifier goes on the card, not on the row, so a click modifier covers the whole card,
    // including the 16dp padding around the row.
    OutlinedCard(modifier) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all the width the trailing element leaves, so a long label
            // wraps inside the row and does not push the spinner or arrow out.
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (loading) {
                // The spinner is 20dp, smaller than the 24dp default icon size, so the row does
                // not grow when loading starts.
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                // The null content description marks the arrow as decorative, and the label text
                // carries the meaning.
                Icon(Icons.Filled.ArrowDropDown, null)
            }
        }
    }
}
