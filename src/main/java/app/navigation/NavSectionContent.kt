package app.navigation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import app.sale.action.AddSaleUiState
import app.sale.action.SaleAction
import app.sale.action.ToggleDueReminder

/**
 * A trailing control of the sale form's due section; [kind] 2 (the one kind its callers pass) is
 * the due-reminder switch. Turning it on needs the notification permission: granted, the reminder
 * is enabled; from API 33 without it, [launcher] asks for it (its result callback enables the
 * reminder). Turning it off never checks.
 */
@Composable
fun NavSectionContent(
    state: AddSaleUiState,
    context: Context,
    onEvent: (SaleAction) -> Unit,
    launcher: ActivityResultLauncher<*>,
    kind: Int,
) {
    when (kind) {
        2 -> Switch(
            checked = state.isDueReminderEnabled,
            onCheckedChange = { enabled ->
                if (!enabled) {
                    onEvent(ToggleDueReminder(false))
                } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    onEvent(ToggleDueReminder(true))
                } else if (Build.VERSION.SDK_INT >= 33) {
                    @Suppress("UNCHECKED_CAST")
                    (launcher as ActivityResultLauncher<String>).launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            },
        )
    }
}
