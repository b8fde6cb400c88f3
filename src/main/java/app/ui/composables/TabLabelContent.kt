package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TabLabelContent(private val tabIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        private const val FLOCKS_TAB = 0
    }

    /** Called through Function3 (scope, composer, changed) by Tab; no bridge was generated. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@TabLabelContent(scope as ColumnScope) }

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Index 0 is labelled Flocks; every other index, including negative or out-of-range ones,
        // falls through to Feeds.
        when (tabIndex) {
            FLOCKS_TAB -> Text("Flocks", modifier = Modifier.padding(8.dp))
            else -> Text("Feeds", modifier = Modifier.padding(8.dp))
        }
    }
}
