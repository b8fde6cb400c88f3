/*
 * Shows the customer picker by handing the hosting SelectCustomerActivity to a shared screen
 * lambda, which answers through that activity.
 */
package com.prirarix.app.ui.dashboard.sales.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

/**
 * The customer picker as SelectCustomerActivity calls it: the first commit's screen,
 * app.sale.action.SelectCustomerContent (in the app's theme, the "Select Customer" bar, whose back
 * arrow finishes the activity, over the farm's customers through ItemContentLambda kind 5, where a
 * tap returns the customer's id and name and finishes, UiActionHandler kind 11). It answers through
 * the activity itself, as [finish] and [onSelect] do.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SelectCustomerContent(finish: () -> Unit, onSelect: (String, String) -> Unit) {
    // Must run inside SelectCustomerActivity, since the cast of LocalContext throws otherwise.
    app.sale.action.SelectCustomerContent(LocalContext.current as SelectCustomerActivity, 3).invoke(currentComposer, 0)
}
