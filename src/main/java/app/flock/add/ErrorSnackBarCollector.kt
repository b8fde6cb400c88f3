package app.flock.add

import ui.ContextHolder

/**
 * Shows the snack bar, then reports the effect consumed so it is not shown again.
 */
suspend fun ErrorSnackBarCollector(
    effect: AddFlockEffect,
    contextHolder: ContextHolder,
    onDismissed: (EffectConsumed) -> Unit
) {
    when (effect) {
        is ShowErrorSnackBar -> {
            contextHolder.showSnackBar(effect.message, isError = true)
            onDismissed(EffectConsumed)
        }
    }

}
