/*
 * Composable badge slots built from a navigation item. Count prints badgeCount as text, and Dot
 * wraps Count in a Material Badge only when a count is present.
 */
package app.navigation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun interface BadgeContent<T> {
    @Composable
    operator fun invoke(scope: T)

    companion object {
        // Count does no null check of its own; Dot checks before calling it.
        fun Count(bottomNavigationItem: BottomNavigationItem) = BadgeContent<RowScope> { scope ->
            Text(bottomNavigationItem.badgeCount.toString())
        }

        fun Dot(bottomNavigationItem: BottomNavigationItem) = BadgeContent<BoxScope> { scope ->
            if (bottomNavigationItem.badgeCount != null) {
                Badge {
                    // Badge content runs in a RowScope, which is passed on as Count's scope.
                    Count(bottomNavigationItem).invoke(this)
                }
            }
        }
    }
}
