/*
 * Gives the team manager screen a top-level entry point in a JVM class named SettingsScreen. It
 * delegates straight to the screens object with the same back callback.
 */
@file:JvmName("SettingsScreen")

package app.farm.screens

import androidx.compose.runtime.Composable
import app.screens.FarmScreens
import com.prirarix.app.ui.dashboard.settings.team_manager.SettingsScreen

/**
 * The team manager screen (FarmScreens.SettingsScreen, which TeamMemberActivity shows) on its own
 * view model, under the class name that ComposableSectionWrapper kind 3 calls.
 */
@Composable
fun SettingsScreen(goBackScreen: () -> Unit) {
    FarmScreens.SettingsScreen(goBackScreen = goBackScreen)
}
