/*
 * Holds fixed composable labels for the invite screen. The button labels take a RowScope receiver
 * and the tab labels take a ColumnScope receiver. Because they are values in an object, each
 * lambda is created once and shared.
 */
package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InviteScreenSlots {
/**
 * Sets no explicit style, so the text uses the ambient style from the surrounding content.
 */
val sendInviteButton: (@Composable RowScope.() -> Unit) = { Text(text = "Send Invite", ) }
    val shareLinkButton: (@Composable RowScope.() -> Unit) = { Text(text = "Share App Link", style = MaterialTheme.typography.labelLarge) }
    /**
     * Both tab labels get 8.dp padding on every side.
     */
    val teamTab:  @Composable ColumnScope.() -> Unit = { Text(text = "Team", modifier = Modifier.padding(8.dp)) }
    val invitesTab: @Composable ColumnScope.() -> Unit = { Text(text = "Invites", modifier = Modifier.padding(8.dp)) }
}
