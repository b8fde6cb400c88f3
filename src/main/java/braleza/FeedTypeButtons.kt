/*
 * Gives reusable RowScope content for button slots: a plain "Add New" label, and a "Save" label in
 * the theme's onPrimary color and labelLarge style.
 */
package braleza

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FeedTypeButtons {
  val addNewFab: @Composable RowScope.() -> Unit = {
        Text("Add New")
  }
  val saveButton: @Composable RowScope.() -> Unit = {
          Text(
              text = "Save",
              color = MaterialTheme.colorScheme.onPrimary,
              style = MaterialTheme.typography.labelLarge
          )
  }
}
