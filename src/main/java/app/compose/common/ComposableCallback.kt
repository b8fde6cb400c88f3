package app.compose.common

import app.ui.common.ComposableCalls
import androidx.compose.runtime.Composer

/** Re-invokes the composable with the arguments captured from its last composition. */
class ComposableCallback(
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The force argument is ignored; changed is passed with its low bit set so the re-invoked call
     * treats its arguments as forced.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposableCalls.BackHandler(enabled, onBack, composer, changed or 1, defaults)
    }
}
