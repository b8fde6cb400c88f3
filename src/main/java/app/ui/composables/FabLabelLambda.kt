package app.ui.composables

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.flock.ui.NavTabLambda

/**
 * Scoped composable content driven by the selected tab: the labels of the
 * extended floating action buttons, and the optional tabs shown inside an
 * AnimatedVisibility.
 */
class FabLabelLambda(
    val state: MutableIntState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /** Called through Function3 (scope, composer, changed) by the FAB and AnimatedVisibility; no bridge was generated. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@FabLabelLambda(scope!!) }

    @Composable
    operator fun invoke(scope: Any) {
        // Kinds 0 and 1 switch a FAB label on tab 0 only; any other tab, including 2 and 3, shows
        // the second label.
        when (kind) {
            0 -> Text(text = if (state.intValue == 0) "Add Flock" else "Add Feed Inventory")
            1 -> Text(text = if (state.intValue == 0) "Add Sale" else "Add Customer")
            2 -> Tab(
                selected = state.intValue == 2,
                onClick = remember { { state.intValue = 2 } },
                content = NavTabLambda.AnalyseTab,
            )
            else -> Tab(
                selected = state.intValue == 3,
                onClick = remember { { state.intValue = 3 } },
                content = NavTabLambda.ReportsTab,
            )
        }
    }
}
