/*
 * Draws a settings row of icon and title, with an optional full-width divider under it.
 */
package app.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One row of the settings page: icon and title; divider closes a section with a line below.
 */
@Composable
fun SettingsItemRow(modifier: Modifier, @DrawableRes icon: Int, title: String, divider: Boolean = false) {
    // The caller's modifier goes on the outer column, so a click or padding it adds covers the row
    // and its divider together.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null description marks the icon as decorative, so accessibility services read only
            // the title.
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(title, modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
        }
        // It sits outside the padded row, so the line spans the full width.
        if (divider) HorizontalDivider()
    }
}
