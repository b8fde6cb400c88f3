/*
 * Draws the back arrow in a top bar slot whenever the slot is called: invoke hands its composer to
 * runComposable, which runs Content.
 */
package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * A top bar's navigation slot, merged by R8 into one class; kinds 12 (feed inventory detail) and 15
 * (sale detail) are the back arrow, which calls [onClick].
 */
@Suppress("UNCHECKED_CAST")
class ButtonSlot(val onClick: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content() }

    @Composable
    private fun Content() {
        // The kind is never read, so every instance draws the same arrow. onClick must be a
        // no-argument function.
        IconButton(onClick = onClick as () -> Unit) {
            // The description is what screen readers announce for the arrow.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back Screen")
        }
    }
}
