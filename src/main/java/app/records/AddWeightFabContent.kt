/*
 * Supplies the row content for a floating action button: a single "Add Weight" label.
 */
package app.records

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val AddWeightFabContent: @Composable RowScope.() -> Unit = {
    Text(text = "Add Weight")
}
