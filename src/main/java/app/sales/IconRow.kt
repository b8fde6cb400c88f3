/*
 * Draws one icon-and-text line in a row that takes the caller's modifier and centres its children
 * vertically. The icon is a 16 dp drawable tinted with the theme's secondary colour, and the title
 * follows in bodyMedium, 4 dp after it.
 */
package app.sales

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One detail line of PaymentCard: a small tinted icon and its text.
 */
@Composable
fun iconRow(modifier: Modifier = Modifier, @DrawableRes icon: Int, title: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so accessibility services read only the title
        // beside it.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
        )
        Text(text = title, modifier = Modifier.padding(start = 4.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
