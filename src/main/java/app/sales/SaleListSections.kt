/*
 * Adapts the sales chart to the three-argument function form. invoke casts the scope to
 * AnimatedVisibilityScope and draws SalesComposable for uiState with that scope as receiver. A
 * scope of any other type throws ClassCastException.
 */
package app.sales

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * The animated sales chart section above the sales list (SaleListContent mode 0, kind 1): the
 * SalesComposable card of [uiState]'s salesDataPoints. Implements Function3 (scope, composer,
 * changed) itself, as rememberComposableLambda's body must.
 */
class SaleListSections(val uiState: SaleListScreenUIState, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { Content(scope as AnimatedVisibilityScope) }

    @Composable
    private fun Content(scope: AnimatedVisibilityScope) {
        with(scope) { SalesComposable(uiState) }
    }
}
