package app.ui2

import material.ContextHolder

suspend fun ShowSnackBarEffect(
    event: InstantWrapper?,
    stateProvider: ContextHolder,
    onResult: (DismissEvent) -> Unit
) {
  // Events of any other type are ignored, and onResult is not called for them.
  if (event is ShowSnackBar) {
    val message = event.message
    // Returns only after the snackbar is gone, so DismissEvent is reported after dismissal.
    stateProvider.showSnackbar(message, withDismissAction = true)
    onResult.invoke(DismissEvent)
  }
}
