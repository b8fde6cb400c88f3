/*
 * Shows a dismissible snackbar only when the state is ShowSnackBar, suspending while it is shown;
 * null and other states, such as a saving dialog, do nothing.
 */
package braleza

import androidx.compose.material3.SnackbarHostState

class SnackBarCoroutine(
  private val label: BraleZaUiState?,
  private val snackbarHostState: SnackbarHostState
){
        suspend fun run(){
            if (label is ShowSnackBar) {
                snackbarHostState.showSnackbar(
                    message = label.message,
                    withDismissAction = true
                )

            }
        }

}
