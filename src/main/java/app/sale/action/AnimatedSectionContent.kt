/*
 * Renders the sale form's due-payment section: kind 0 lays out a ListItem whose headline, overline
 * and leading slots are SaleChipLambdas chips and whose trailing slot is NavSectionContent with
 * kind 2, while any other kind recurses into kind 0 inside AnimatedVisibility.
 */
package app.sale.action

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.NavSectionContent
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Section shown while an amount is due; [kind] 1 wraps the section (kind 0) in an AnimatedVisibility.
 */
@Composable
fun AnimatedSectionContent(
    state: AddSaleUiState,
    context: Context,
    onEvent: (SaleAction) -> Unit,
    launcher: ManagedActivityResultLauncher<*, *>,
    kind: Int,
) {
    when (kind) {
        0 -> {
            ListItem(
                headlineContent = { SaleChipLambdas.setDueReminderChip(currentComposer, 0) },
                overlineContent = { SaleChipLambdas.selectCustomerChip(currentComposer, 0) },
                leadingContent = { SaleChipLambdas.selectFlockChip(currentComposer, 0) },
                trailingContent = {
                    NavSectionContent(
                        state,
                        context,
                        onEvent,
                        launcher,
                        2,
                    )
                },
            )
        }

        else -> {
            // Any non-zero kind takes this branch, not only 1; the section animates in and out as
            // state.isAnyAmountDue flips, and the inner call must pass 0 or it would nest itself
            // without end.
            AnimatedVisibility(visible = state.isAnyAmountDue) {
                AnimatedSectionContent(
                    state,
                    context,
                    onEvent,
                    launcher,
                    0,
                )
            }
        }
    }
}
