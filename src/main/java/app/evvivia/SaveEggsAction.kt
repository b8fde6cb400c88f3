/*
 * Writes one egg record from a form snapshot. It first posts a saving-dialog effect, then copies
 * the snapshot's date, notes, counts and flock fields into an EggAddition. It then runs an
 * EggAdditionTransaction on the repository's Firestore instance and suspends until it finishes. On
 * success it calls the OnSaveClicked callback; any exception is logged and replaces the effect
 * with a failure snackbar.
 */
package app.evvivia

import app.data.firestore.EggAdditionTransaction
import app.data.firestore.EggRepository
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.prirarix.app.models.EggAddition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class SaveEggsAction (val viewModel: EvviViaViewModel, val state: EvviViaUiState, val farmId: String, val event: EggTrayAction) {
    public suspend fun run() {
        val effects: MutableStateFlow<EggProductionUiState?> = this.viewModel.effects;
        val eggRepository: EggRepository = this.viewModel.eggRepository;
        effects.update { ShowSavingDialog() };
        try {
            val eggAddition: EggAddition = EggAddition();
            // The state's Instant is stored as a Firebase Timestamp.
            eggAddition.date = Timestamp(this.state.date);
            val notes: String? = this.state.notes;
            // Null notes are stored as an empty string.
            eggAddition.notes = notes ?: "";
            eggAddition.goodTrays = this.state.goodTrays;
            eggAddition.badTrays = this.state.badTrays;
            eggAddition.goodEggs = this.state.goodEggs;
            eggAddition.badEggs = this.state.badEggs;
            val flockHexId: String? = this.state.flockHexId;
            // A missing flock id or name leaves that EggAddition field at its default value.
            if (flockHexId != null) {
                eggAddition.flockId = flockHexId;
            }
            val flockName: String? = this.state.flockName;
            if (flockName != null) {
                eggAddition.flockName = flockName;
            }
            // Without a loaded flock nothing is written and the save is reported as a failure.
            val flock = this.state.flock ?: throw IllegalStateException("Flock not loaded");
            val task: Task<*> = eggRepository.firestore.runTransaction(EggAdditionTransaction(eggAddition, eggRepository, this.farmId, flock, 0));
            // await suspends until the transaction completes and rethrows its failure, which the
            // catch below turns into the snackbar.
            task.await();
            (this.event as OnSaveClicked).onSaved.invoke();
        } catch (e: Exception) {
            // Logged under the view model's tag, so save failures show up next to its other logs.
            Log.e("EvviViaViewModel", "Failed to save record", e);
            this.viewModel.effects.update { ShowSnackBar("Failed to save record") };
        }
    }
}
