/*
 * Starts the current user's trial and closes the dialog whatever the result. The create farm
 * activity opens only when the trial actually started.
 */
package app.farm

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import com.prirarix.app.ui.farm.CreateFarmActivity

/**
 * The trial dialog's confirm: starts the signed-in user's trial, closes the dialog and, once the
 * trial runs, opens the create farm screen.
 */
suspend fun FarmCreationGate(
    viewModel: SelectFarmViewModel,
    context: Context,
    dialogState: MutableState<Boolean>
) {
    // Without a signed-in user it returns at once, and the dialog stays open.
    val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
    val started = viewModel.purchaseRepository.startTrialPeriod(uid)
    dialogState.value = false
    if (started) {
        context.startActivity(Intent(context, CreateFarmActivity::class.java))
    }
}
