/*
 * Two thin entry points into screens defined elsewhere, compiled into the same SharedUiKt facade
 * class as the add eggs form. PoultryScreen hands straight to PreferencesForm, and EvviViaScreen
 * draws the view-model screen inside the composer it is given.
 */
@file:JvmMultifileClass
@file:JvmName("SharedUiKt")

package app.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.components.runComposable
import app.evvivia.EvviViaViewModel
import com.prirarix.app.ui.dashboard.settings.preferences.PreferencesForm

/** The preferences form (EditPreferencesActivity's) under the name that ScreenContentInvoker kind 15 restarts. */
@Composable
fun PoultryScreen(goBackScreen: () -> Unit, viewModel: EditPreferencesViewModel) = PreferencesForm(goBackScreen, viewModel)

/** The add eggs screen with its view model given, as ScreenContentInvoker kind 18 restarts it. */
fun EvviViaScreen(goBackScreen: (Boolean) -> Unit, viewModel: EvviViaViewModel, composer: Composer, changed: Int) {
    // The two-argument call in the block resolves to a different EvviViaScreen overload, not to
    // this four-parameter function, and changed is never read.
    runComposable(composer) { EvviViaScreen(goBackScreen, viewModel) }
}
