/*
 * Draws the select farm top bar from an object that is itself a two-argument function. It can
 * therefore stand where a lambda taking a composer and change flags is expected. invoke runs Bar
 * through runComposable with the given composer.
 */
package common

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The select farm screen's top bar (app.ui.composables.ScaffoldContent kind 1): its title and,
 * when [showClose] (the screen was opened from the dashboard, not at login), the close icon that
 * runs [onClose].
 */
class TopBarContent(
    @JvmField val context: Context,
    @JvmField val onClose: () -> Unit,
    @JvmField val showClose: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * The changed argument plays no part; each call goes to runComposable with the composer.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { Bar() }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Bar() {
        // When showClose is false, the navigation slot stays empty and the title keeps its place
        // at the start.
        TopAppBar(
            title = { Text("Select Farm") },
            navigationIcon = {
                if (showClose) {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Clear, contentDescription = "Close")
                    }
                }
            }
        )
    }
}
