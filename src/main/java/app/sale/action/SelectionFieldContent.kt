/*
 * Draws the customer and flock selector rows of the sale form, each a labelWithIndicator showing
 * the chosen name or a prompt. Both rows read the same isSelectionMissing(state) result, which
 * decides both whether the row responds to clicks and whether the indicator is shown.
 */
package app.sale.action

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.LaunchAction
import app.customer.OpenCustomerPicker
import app.helper.isSelectionMissing
import app.ui.common.labelWithIndicator
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Customer and flock selection fields. [kind] 0 is the customer field, 1 the flock field,
 * and 2 shows the flock field only once a customer has been chosen.
 */
@Composable
fun SelectionFieldContent(
    state: AddSaleUiState,
    launcher: ManagedActivityResultLauncher<*, *>,
    context: Context,
    kind: Int,
) {
    when (kind) {
        0 -> {
            val modifier =
                if (isSelectionMissing(state)) {
                    Modifier.padding(top = 8.dp)
                        .fillMaxWidth(1.0f)
                } else {
                    Modifier.padding(top = 8.dp)
                        .fillMaxWidth(1.0f)
                        .clickable(
                            onClick = remember(launcher, context) { OpenCustomerPicker(launcher, context) },
                        )
                }
            val customerName = state.customer?.name
            labelWithIndicator(
                modifier,
                customerName ?: "Select Customer",
                isSelectionMissing(state),
            )
        }

        1 -> {
            val modifier =
                if (isSelectionMissing(state)) {
                    Modifier.padding(vertical = 8.dp)
                        .fillMaxWidth(1.0f)
                } else {
                    Modifier.padding(vertical = 8.dp)
                        .fillMaxWidth(1.0f)
                        .clickable(
                            onClick = remember(launcher, context, state) { LaunchAction(launcher, context, state, 10) },
                        )
                }
            val flockName = state.flock?.name
            labelWithIndicator(
                modifier,
                flockName ?: "Select Flock",
                isSelectionMissing(state),
            )
        }

        else -> {
            // Any kind other than 0 or 1 lands here and recurses with kind 1; the row animates in
            // once state.customer is non-null.
            AnimatedVisibility(visible = state.customer != null) {
                SelectionFieldContent(
                    state,
                    launcher,
                    context,
                    1,
                )
            }
        }
    }
}
