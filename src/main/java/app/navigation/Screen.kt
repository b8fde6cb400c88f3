/*
 * Each tab is a singleton data object whose route string is its only state.
 */
package app.navigation

/**
 * The dashboard's tabs as navigation destinations.
 */
sealed class Screen(val route: String) {
    data object Home : Screen("home")
    data object Records : Screen("records")
    data object Sales : Screen("sales")
    data object Settings : Screen("settings")
}
