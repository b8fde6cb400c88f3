/*
 * Draws a text button that shows the given label; the modifier goes to the button and a tap calls
 * onClick.
 */
@file:JvmName("ActionLabels")

package labels

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text action: its label on a text button that runs [onClick] (ComposableArgsWrapper kind 3). */
@Composable
fun ActionLabel(modifier: Modifier, label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text(label) }
}
