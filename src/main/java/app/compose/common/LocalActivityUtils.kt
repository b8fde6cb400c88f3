/*
 * Finds the back-press dispatcher owner for the current composition by trying three sources in
 * turn: the composition local, then the hosting view's tree, then the context chain. It stops at
 * the first non-null result.
 */
package app.compose.common

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView

object LocalActivityUtils {

    /**
     * Defaults to null, so unless a provider supplies an owner the lookup falls through to the
     * view and the context.
     */
    val localActivityOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    @Composable
    fun getCurrentOwner(): OnBackPressedDispatcherOwner? {
        var owner = localActivityOwner.current

        if (owner == null) {
            val view = LocalView.current
            owner = view.findViewTreeOnBackPressedDispatcherOwner()
        }
        if (owner == null) {
            // The walk includes the starting context itself, so an activity context that is
            // already an owner is returned directly.
            val context = androidx.compose.ui.platform.LocalContext.current
            // Only wrapper contexts are inspected; a non-wrapper context ends the search
            owner = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
                .takeWhile { it is android.content.ContextWrapper }
                .firstOrNull { it is OnBackPressedDispatcherOwner } as? OnBackPressedDispatcherOwner
        }
        // Null when none of the three sources yields an owner.
        return owner
    }

}
