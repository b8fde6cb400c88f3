/*
 * Draws one trailing control chosen by kind. For kind 2 the switch's checked value comes from
 * state.isDueReminderEnabled. Its change handler is a ScreenActionLambda that captures the
 * context, event sink and launcher.
 */
package app.navigation

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.sale.action.AddSaleUiState
import app.sale.action.SaleAction
import app.ui.composables2.ScreenActionLambda

/**
 * A trailing control of the sale form's due section (AnimatedSectionContent calls it; the first
 * commit holds no body under this name); [kind] 2 (the one kind its callers pass) is the
 * due-reminder switch, whose change runs the first commit's ScreenActionLambda kind 2 (the
 * POST_NOTIFICATIONS check, [launcher] asking for it from API 33).
 */
@Composable
fun NavSectionContent(
    state: AddSaleUiState,
    context: Context,
    onEvent: (SaleAction) -> Unit,
    launcher: ActivityResultLauncher<*>,
    kind: Int,
) {
    // Any kind other than 2 draws nothing.
    when (kind) {
        2 -> Switch(
            checked = state.isDueReminderEnabled,
            onCheckedChange = remember(context, onEvent, launcher) { ScreenActionLambda(context, onEvent, launcher, 2) },
        )
    }
}
