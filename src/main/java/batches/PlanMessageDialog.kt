/*
 * Shows a plan-limit alert whose title is the given message. Two action buttons are stacked in the
 * confirm slot, and one button sits in the dismiss slot. Each action builds a NavigationAction
 * from the current context and is handed the dismiss callback along with a kind number. Tapping
 * outside the dialog or pressing Go Back calls onDismiss directly, with no other action.
 */
package batches

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.composables2.ButtonTextLambda
import app.ui.composables2.NavigationAction

/**
 * A plan limit message: See Premium Plans and Contact Support (NavigationAction kinds 0 and 1) act
 * and then dismiss; Go Back only dismisses. Written: PlanDialogLambda kinds 6-8 and
 * ScreenWrapperComposable call it as ComposeBatchScreens.messageDialog, which the first commit
 * holds nowhere.
 */
@Composable
fun PlanMessageDialog(message: String, onDismiss: () -> Unit) {
    // Read once during composition, because the click lambdas run outside composition and cannot
    // read LocalContext themselves.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(message) },
        confirmButton = {
            Column {
                Button(onClick = { NavigationAction(context, onDismiss, 0).invoke() }) { ButtonTextLambda.SEE_PREMIUM_PLANS(this) }
                Button(onClick = { NavigationAction(context, onDismiss, 1).invoke() }) { ButtonTextLambda.CONTACT_SUPPORT(this) }
            }
        },
        dismissButton = { Button(onClick = onDismiss) { ButtonTextLambda.GO_BACK(this) } },
    )
}
