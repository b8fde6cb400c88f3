/*
 * A Function3 wrapper that composes the settings page content of the given variant within the
 * composer it is handed.
 */
package actions

import android.content.Context
import androidx.compose.runtime.Composable
import app.ui.composables.SettingsPageContent

/**
 * The animated settings sections of the compiled-form settings card
 * (app.ui.composables2.CardContentLambda): a body for rememberComposableLambda whose kind is
 * SettingsPageContent's variant (3 the app preferences row, 4 the team manager row).
 * It implements Function3 (scope, composer, changed) itself, since SettingsPageContent, a class
 * implementing a @Composable function type, has no invoke(Object, Object, Object) bridge.
 */
class ContextContent(val context: Context, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The composer is passed to runComposable, which composes Content with the scope, and whatever
     * runComposable returns is returned.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { Content(scope) }

    @Composable
    private fun Content(scope: Any?) {
        // A new SettingsPageContent is built on every composition and invoked with the scope.
        SettingsPageContent(context, kind)(scope)
    }
}
