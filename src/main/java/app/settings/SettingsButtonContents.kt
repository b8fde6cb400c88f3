/*
 * Holds the composable labels of two settings buttons as row-scoped lambdas.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The labels of SettingsPageContent's buttons: variant 1 mails support (action 1), the team page's
 * button shares the app's link (action 17), labelled by the invite screen's slot.
 */
object ButtonContents {
    val itemButtonContent: @Composable RowScope.() -> Unit = { Text("Contact Support") }
}

object TeamContents {
    /**
     * Reuses the invite screen's share-link slot, read when TeamContents is first used, so both
     * buttons show the same content.
     */
    val inviteButtonContent: @Composable RowScope.() -> Unit = app.screens.InviteScreenSlots.shareLinkButton
}
