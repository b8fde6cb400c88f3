/*
 * Only a ShowSnackBar message shows a snackbar, suspending until it closes, then reporting
 * DismissEvent; null or other messages do nothing.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState as ContextHolder

suspend fun ShowSnackBarEffect(
    event: DiseaseTypesMessage?,
    stateProvider: ContextHolder,
    onResult: (DismissEvent) -> Unit
) {
  if (event is ShowSnackBar) {
    val message = event.message
    stateProvider.showSnackbar(message, withDismissAction = true)
    onResult.invoke(DismissEvent)
  }
}
