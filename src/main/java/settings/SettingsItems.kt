/*
 * Gives callers that hold an explicit composer and defaults mask a static settings row; the
 * defaults are resolved before the row is drawn through runComposable.
 */
package settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.SettingsItemRow

/**
 * The compiled form of app.settings.SettingsItemRow (modifier, icon, title, divider, composer,
 * changed, defaults), as the compiled-form settings card (app.ui.composables2.CardContentLambda)
 * calls it. Bit 8 of defaults leaves divider at its default, false.
 */
object SettingsItems {
    @JvmStatic
    fun settingsItemRow(
        modifier: Modifier?,
        icon: Int,
        title: String,
        divider: Boolean,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        // 8 is bit 3, the fourth parameter, divider: defaults 8 gives false whatever divider
        // holds, and defaults 0 keeps the passed value.
        val showDivider = if ((defaults and 8) != 0) false else divider
        // A null modifier falls back to the empty Modifier.
        app.components.runComposable(composer) { Row(modifier ?: Modifier, icon, title, showDivider) }
    }

    @Composable
    private fun Row(modifier: Modifier, icon: Int, title: String, divider: Boolean) {
        SettingsItemRow(modifier, icon, title, divider)
    }
}
