package app.ui.composables

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the message of a [ShowSnackBar] request to [repository], then hands
 * [EventConsumed] to [onDone].
 */
class RemoveItemCoroutine(
    @JvmField val request: DialogAction?,
    @JvmField val repository: SnackbarHostState,
    @JvmField val onDone: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = this.request
        // Any other request type finishes without calling the repository or [onDone].
        if (request is ShowSnackBar) {
            val value = request.message
            // A failed call throws and [onDone] never runs.
            this.repository.showSnackbar(value, withDismissAction = true)
            this.onDone.invoke(EventConsumed)
        }
    }
}
