/*
 * Supplies the button row's label content, the text Add Feed.
 */
package app.feed4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val AddFeedButtonContent: @Composable RowScope.() -> Unit = {
    Text("Add Feed")
}
