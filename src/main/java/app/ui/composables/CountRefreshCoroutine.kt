package app.ui.composables

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the current value of [counter] to [store] in a suspending call.
 */
class CountRefreshCoroutine(
    @JvmField val store: E.d_2,
    @JvmField val counter: W.a0_2,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The counter is read once, before suspending, so later changes to it are not sent
        // by this run.
        val refreshSent = counter.intValue
        // A failure from the store call is rethrown here; success ends with Unit.
        store.animateScrollToPage(refreshSent)
    }
}
