/*
 * Holds the team manager's tab titles in display order and the heading of the sent-invites list.
 */
package app.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The tabs of the team manager, in their order: members, then sent invites.
 */
val teamManagerViewTab = listOf("Team", "Invites")

/**
 * The title above the sent invites.
 */
@Composable
fun InvitationHeader() {
    // Medium title style with 8dp below, to set it apart from the list under it.
    Text(
        text = "Sent Invites",
        modifier = Modifier.padding(bottom = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}
