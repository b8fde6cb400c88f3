/*
 * Shows a fixed confirmation snackbar with a dismiss button when invoked.
 */
package app.ui.composables

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class FlockAddedSnackBar(private val snackBarHost: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed or its duration ends.
        snackBarHost.showSnackbar(
            message = "New flock added successfully!!",
            withDismissAction = true,
        )
    }
}
