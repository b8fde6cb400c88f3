/*
 * Provides the customer detail body and screen under the names their callers use, merged into one
 * ComposeSectionScreens class on the JVM. CustomerDetailScreen calls app.ui.screens'
 * CustomerDetailContent by its full name, which keeps the call from resolving to the local
 * function of that name. The local CustomerDetailContent puts that body in a Scaffold, under a top
 * bar built as a composable object and invoked with the current composer.
 */
@file:JvmName("ComposeSectionScreens")

package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.customer.form.CustomerDetailState
import app.healthrecord.ui.ComposableScreens

/*
 * The customer details' composables under the names that their restart lambda,
 * app.customer.form.CustomerFormScreen, calls.
 */

/** The customer details' body (CustomerFormScreen kinds 0 and 1): app.ui.screens.CustomerDetailContent. */
@Composable
fun CustomerDetailScreen(
    modifier: Modifier, state: CustomerDetailState, onEvent: (Any?) -> Unit,
    onEmail: () -> Unit, onPhone: () -> Unit, onWhatsApp: () -> Unit,
) = app.ui.screens.CustomerDetailContent(modifier, state, onEvent, onEmail, onPhone, onWhatsApp)

/**
 * The customer details' screen (CustomerFormScreen kind 2): the first commit's customer-details top
 * bar (ComposableScreens kind 9: "Customer Details" and the back button, which calls [onBack]) over
 * the body.
 */
@Composable
fun CustomerDetailContent(
    state: CustomerDetailState, onEvent: (Any?) -> Unit, onBack: () -> Unit,
    onEmail: () -> Unit, onPhone: () -> Unit, onWhatsApp: () -> Unit,
) {
    // The Scaffold's padding includes the top bar's height, so applying it keeps the body from
    // starting beneath the bar.
    Scaffold(topBar = { ComposableScreens(onBack as v7.a_2, 9).invoke(currentComposer, 0) }) { padding ->
        CustomerDetailScreen(Modifier.padding(padding), state, onEvent, onEmail, onPhone, onWhatsApp)
    }
}
