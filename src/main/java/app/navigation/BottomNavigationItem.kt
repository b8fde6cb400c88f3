/*
 * One bottom-navigation entry: label, destination screen, icons for both selection states and
 * optional badge data, where a null count means no badge.
 */
package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavigationItem(
    val title: String,
    val screen: Screen,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val hasNews: Boolean = false,
    val badgeCount: Int? = null,
)
