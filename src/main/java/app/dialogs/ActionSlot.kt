/*
 * A top bar back button packaged as a plain two-argument function, so it can go where a composable
 * lambda is expected. Its click action arrives untyped.
 */
package app.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * A top bar's navigation slot, merged by R8 into one class; kind 7 (flock details) is the back
 * arrow, which calls [onClick].
 */
@Suppress("UNCHECKED_CAST")
class ActionSlot(val onClick: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

    @Composable
    private fun Content() {
        // onClick is cast when composed, so an action that is not a no-argument function fails
        // here rather than at construction.
        IconButton(onClick = onClick as () -> Unit) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back Screen")
        }
    }
}
