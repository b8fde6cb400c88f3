/*
 * Supplies a RowScope content lambda that shows the text "Add Eggs".
 */
package app.eggs

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val AddEggFabContent: @Composable RowScope.() -> Unit = {
    Text("Add Eggs")
}
