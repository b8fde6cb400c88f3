/*
 * Runs as a Function2 that the Compose runtime calls. It then draws a composable invoke that
 * registers an activity-result launcher and builds the click action from the settings, the
 * launcher, the context and both mutable states. It also shows an extended floating button whose
 * label lambda gets the selected tab state.
 */
package app.navigation

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.farm.screens.SettingScreenUiState
import app.ui.composables.ClickAction
import app.ui.composables.FabLabelLambda

/**
 * The add button of records.ScreenContent's home scaffold, the farm's flocks and feeds tabs (kind
 * 0, the only one its callers give): "Add Flock" on tab 0, else "Add Feed Inventory", through the
 * flocks scaffold's button action (ClickAction kind 0); an owner whose plan has expired gets
 * [planExpired] set instead.
 */
class NavigationContent(
    val settings: SettingScreenUiState?,
    val context: Context,
    val planExpired: MutableState<*>,
    val selectedTab: MutableIntState,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** The call that the Compose runtime makes (composer, changed). */
    override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { this@NavigationContent() }

    /**
     * Reads no changed flags, so it always recomposes its content when called.
     */
    @Composable
    operator fun invoke() {
        // The result callback is empty: the launcher only starts activities and ignores what they
        // return.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        // Rebuilt only when settings or launcher changes; context, planExpired and selectedTab are
        // captured from the composition that built it.
        val onClick = remember(settings, launcher) { ClickAction(settings, launcher, context, planExpired, selectedTab, 0) }
        // FabLabelLambda gets the MutableIntState itself, not its value, and is applied to the
        // button's RowScope.
        ExtendedFloatingActionButton(onClick = { onClick() }) { FabLabelLambda(selectedTab, 0)(this) }
    }
}
