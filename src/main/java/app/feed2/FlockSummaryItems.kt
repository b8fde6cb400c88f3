/*
 * Renders one item of a lazy list chosen by itemIndex, reading everything from a single State
 * holder whose value type has to match that index. Index 0 is a centered "+ Feed Type" link that
 * sets the holder to true. Indexes 1 and 2 show settings content and the app version, and higher
 * indexes show dashboard figures in two-column rows. The untyped invoke accepts scope, composer
 * and changed as plain objects and passes a lambda that calls the composable invoke, with scope
 * cast to LazyItemScope, to runComposable.
 */
package app.feed2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.farm.screens.SettingScreenUiState
import app.farm.screens.SettingsScreen
import app.preferences.StatRow as NormalKt
import app.summary.DashboardUiState

/**
 * stateHolder is typed State<*> and cast per branch: index 0 needs a MutableState of Boolean, 1
 * and 2 a holder of SettingScreenUiState, and every other index one of DashboardUiState. A holder
 * of another type throws ClassCastException when that row composes or, for index 0, when it is
 * clicked.
 */
class FlockSummaryItems(
    private val stateHolder: State<*>,
    val itemIndex: Int
): @Composable (LazyItemScope) -> Unit {
    /** The call that the Compose runtime makes through Function3 (scope, composer, changed). */
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@FlockSummaryItems(scope as LazyItemScope) }
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val composer = currentComposer
        // Source form: the compose compiler makes the skip check, so no changed bits come in.
        val p4 = 0
        // Negative indexes and any index above 3 also land in the else branch and show the bird
        // count and age row.
        when(itemIndex) {
            0 -> {
                // p4 is 0, so 0 and 17 is 0, not 16, and every branch below composes its row on
                // each call regardless of composer.skipping.
                if ((p4 and 17) != 16 || !composer.skipping) {
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Clicking only writes true to the holder; nothing here sets it back to
                        // false, so closing what it opens is left to the owner of that state.
                        Text(
                            text = "+ Feed Type",
                            modifier = Modifier.clickable {
                                // Opens the add-feed-type dialog held in the captured state
                                @Suppress("UNCHECKED_CAST")
                                (stateHolder as MutableState<Boolean>).value = true
                            },
                            fontSize = MaterialTheme.typography.bodyMedium.fontSize
                        )
                    }
                } else composer.skipToGroupEnd()
            }
            1 -> {
                if ((p4 and 17) != 16 || !composer.skipping) {
                    // Only isOwnerRole is read from the settings state and passed on.
                    SettingsScreen(
                        owner = (stateHolder.value as SettingScreenUiState).isOwnerRole
                    )
                } else composer.skipToGroupEnd()
            }
            2 -> {
                if ((p4 and 17) != 16 || !composer.skipping) {
                    // Shows appVersion after the label in full width with 16dp side padding; the
                    // value comes from the same cast as index 1.
                    Text(
                        text = "App Version: ${(stateHolder.value as SettingScreenUiState).appVersion}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleSmall,
                    )
                } else composer.skipToGroupEnd()
            }
            3 -> {
                if ((p4 and 17) != 16 || !composer.skipping) {
                    Row {
                        // Each stat gets half the row through weight 1. Income joins totalSales
                        // and the preference currency with one space, so a total of 1200 with
                        // currency USD shows "1200 USD".
                        NormalKt(
                            modifier = Modifier
                                .weight(1f)
                                .padding(4.dp),
                            label = "Income",
                            value = "${(stateHolder.value as DashboardUiState).totalSales} ${(stateHolder.value as DashboardUiState).appPreferences.currency}",
                            false
                        )
                        // Mortality shows the raw value with no unit.
                        NormalKt(
                            modifier = Modifier
                                .weight(1f)
                                .padding(4.dp),
                            label = "Mortality",
                            value = "${(stateHolder.value as DashboardUiState).mortality}",
                            false
                        )
                    }
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((p4 and 17) != 16 || !composer.skipping) {
                    Row {
                        NormalKt(
                            modifier = Modifier
                                .weight(1f)
                                .padding(4.dp),
                            label = "Total Active Birds",
                            value = "${(stateHolder.value as DashboardUiState).totalActiveBirds}",
                            false
                        )
                        // The age figure gets a " days" suffix, so a flockAge of 42 shows "42
                        // days".
                        NormalKt(
                            modifier = Modifier
                                .weight(1f)
                                .padding(4.dp),
                            label = "Age",
                            value = "${(stateHolder.value as DashboardUiState).flockAge} days",
                            false
                        )
                    }
                }else composer.skipToGroupEnd()
            }
        }

    }
}
