package app.addevent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of the form's ElevatedButton.
object SaveButtonContent : Function3<Any?, Any?, Any?, Any?> {
    /** The body that Button and ComposableHolder call as (scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { SaveButtonContent(scope as RowScope) }

    /**
     * Shared singleton, so the label has no state and looks the same on every button that uses it.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = "Save",
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
