/*
 * Draws the fixed "Set Due Reminder" heading in the theme's medium title style, 16 dp below the
 * previous item; it takes no input.
 */
package app.sales.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DueReminderItem {
	@Composable
	operator fun invoke() {
		Text(
			text = "Set Due Reminder",
			modifier = Modifier.padding(top = 16.dp),
			style = MaterialTheme.typography.titleMedium
		)
	}
}
