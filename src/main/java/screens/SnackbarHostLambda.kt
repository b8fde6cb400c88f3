/*
 * Serves as the list scaffolds' snackbar slot lambda: invoke passes the composer to runComposable
 * with Content, which shows the snackbars queued on the host state.
 */
package screens

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The snackbar host slot of the compiled-form list scaffolds (app.sales.SaleListContent: kind 20
 * the egg records, 26 the feed consumption records); every kind shows the same host. host is the
 * SnackbarHostState (T.b4_2 in the compiled-form files). Implements Function2 (composer, changed)
 * itself, as rememberComposableLambda's body must.
 */
class SnackbarHostLambda(val host: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { Content() }

    @Composable
    private fun Content() {
        // A host that is not a SnackbarHostState throws ClassCastException here, during
        // composition.
        SnackbarHost(host as SnackbarHostState)
    }
}
