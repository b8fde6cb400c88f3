/*
 * Renders the help card by asking SettingsPageContent for its variant 1 content and drawing it at
 * once.
 */
package app.ui.components

import android.content.Context
import androidx.compose.runtime.Composable
import app.ui.composables.SettingsPageContent

/**
 * The help card's content, which FarmScreens.PlaceholderScreen calls and the first commit holds
 * nowhere under this name: SettingsPageContent variant 1, the Contact Support button that mails
 * support (NavigationAction kind 1).
 */
@Composable
fun HelpCardContent(context: Context) {
    // SettingsPageContent returns a composable function of one argument, and the help card calls
    // it with null.
    SettingsPageContent(context, 1)(null)
}
