package app.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The help card's content: a short note and Contact Support, which opens a mail app on the
 * support address (as the plan dialogs' Contact Support does, NavigationAction kind 1).
 */
@Composable
fun HelpCardContent(context: Context) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = "Need help?", style = MaterialTheme.typography.titleMedium)
        Text(
            text = "Questions, problems or ideas: write to us and we will get back to you.",
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 8.dp)
        )
        Button(
            onClick = {
                // SENDTO with a mailto URI limits the chooser to mail apps.
                context.startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:support@mail.example")))
            },
            modifier = Modifier.padding(top = 8.dp)
        ) {
            Text(text = "Contact Support")
        }
    }
}
