/*
 * Runs the farm save as one suspend block. It writes the farm, writes the default preferences
 * under the returned id, clears the effect, and then calls the event's onSaved. Any exception in
 * these steps is logged and turned into an error snackbar effect.
 */
package app.farm

import android.util.Log
import com.prirarix.app.models.Farm
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Writes the new farm and its default preferences, then runs the save event's callback; a failed
 * write shows a snackbar instead. The caller hands over no continuation ([completion] is null).
 */
class SaveFarmContinuation(
    private val viewModel: CreateFarmViewModel,
    private val farm: Farm,
    private val event: CreateFarmEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The repository returns the new document id, which it has also stored on the farm,
            // and the preferences write is keyed by that id.
            val farmId = viewModel.farmRepository.saveFarm(farm)
            viewModel.preferencesRepository.saveDefaultPreferences(farmId)
            viewModel.status.value = null
            (event as OnSaveClicked).onSaved()
        } catch (e: Exception) {
            Log.e("CreateFarmViewModel", "Failed to save farm", e)
            viewModel.status.value = ShowErrorSnackBar("Failed to save farm")
        }
    }
}
