/*
 * Two composables show the same alert. The general one takes ready-made texts and lists what the
 * plan gave. The settings one works out those texts from a SettingScreenUiState and passes them
 * on. Both buttons close the dialog through onDismiss, and only Renew also starts another
 * activity, so the caller must stop showing the dialog when onDismiss runs.
 */
package app.subscription

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.farm.screens.SettingScreenUiState

/**
 * The dialog of an expired plan: what the plan gave (its name, team manager access, bird limit),
 * Renew opens the premium plans, Dismiss closes it. Written: the first commit calls it
 * (TeamManagerScreen's UpgradeDialog, ListUtils.statusLabel's restart) but holds it nowhere.
 */
@Composable
fun PlanExpiredDialog(
    title: String,
    message: String,
    planName: String,
    hasTeamManagerAccess: Boolean,
    bird: Int,
    onDismiss: () -> Unit,
) {
    // The context is read during composition because the Renew click lambda runs outside it and
    // can't read LocalContext itself.
    val context = LocalContext.current
    // Tapping outside the dialog or pressing back also calls onDismiss. Renew calls onDismiss
    // first and then starts the plans activity by its class name, which throws
    // ActivityNotFoundException if the manifest declares no such activity.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                Text(message)
                Text("Plan: $planName")
                Text("Team manager: " + if (hasTeamManagerAccess) "Yes" else "No")
                Text("Bird limit: $bird")
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                context.startActivity(Intent().setClassName(context, "com.prirarix.app.ui.premiumplans.PremiumPlanActivity"))
            }) { Text("Renew") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Dismiss") } },
    )
}

/**
 * The expired-plan dialog for the user of [settings]: "Trial Plan Expired!" for the exact plan
 * "trial", else "Plan Expired!"; a missing user or missing limits give no team access and a bird
 * limit of 0.
 */
@Composable
fun PlanExpiredDialog(settings: SettingScreenUiState?, onDismiss: () -> Unit) {
    val user = settings?.user
    // The comparison is exact and case-sensitive, so a plan of "Trial" or a null user gives "Plan
    // Expired!".
    val title = if (user?.subscription?.plan == "trial") "Trial Plan Expired!" else "Plan Expired!"
    PlanExpiredDialog(title, "Please upgrade or renew to continue using the app.", planDisplayName(user?.subscription),
        user?.limits?.hasTeamManagerAccess ?: false, user?.limits?.bird ?: 0, onDismiss)
}
