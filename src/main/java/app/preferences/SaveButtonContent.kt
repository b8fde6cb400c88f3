/*
 * Draws the save button's label as a Text inside its row.
 */
package app.preferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.SaveButtonContent() {
    Text("Save")
}
