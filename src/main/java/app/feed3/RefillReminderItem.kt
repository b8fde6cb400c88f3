package app.feed3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Heading shown above the reminder controls when no reminder is set.
internal val RefillReminderItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Set Refill Reminder",
        modifier = Modifier
            .padding(
                top = 16.0f.dp
            ),
        style = MaterialTheme.typography.bodyLarge
    )
}
