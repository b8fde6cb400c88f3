/*
 * Defines the Save button's suspend job: its fields carry the form state, the snackbar host and
 * the two callbacks, and invoke passes them on when the job is launched.
 */
package ui.addcustomer

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add-customer Save button's job (ClickAction kind 1 launches it in the screen's scope): runs
 * [ValidateAndSaveEffect] on the form's state, which asks for the required name on the snackbar or
 * sends the save event; [onSaved] runs once the customer is stored.
 */
class ValidateAndSaveEffect(
    @JvmField val state: AddCustomerUiState,
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val onEvent: Function1<AddCustomerEvent, Unit>,
    @JvmField val onSaved: Function0<Unit>,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the four fields on, with each callback wrapped in a lambda that calls it.
        ValidateAndSaveEffect(state, snackbarHostState, { event -> onEvent(event) }, { onSaved() })
    }
}
