/*
 * Shows one customer from the view model's state and wires up the contact actions. Email, dialer
 * and WhatsApp intents are built from the customer's stored fields, and an event callback reaches
 * the view model's onEvent. All callbacks go to a shared scaffold lambda.
 */
package com.prirarix.app.ui.dashboard.customers.details

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.customer.form.CustomerDetailViewModel
import app.customer.form.CustomerEvent
import app.records.ScreenContent
import app.ui.composables.FeedActionDispatcher

/**
 * The customer details: records.ScreenContent kind 3, the first commit's scaffold ("Customer
 * Details" with the back button, which calls [onBack]) over the customer form (ComposeScreenLambda
 * kind 2): the customer's name, email and phone, edited and saved in place through [viewModel]; the
 * e-mail, phone and WhatsApp buttons, whose intents the first commit holds nowhere (written here);
 * and the customer's sales.
 */
@Composable
fun CustomerDetailsScreen(viewModel: CustomerDetailViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Remembered per viewModel, so the dispatcher is built once. It forwards each CustomerEvent to
    // the view model's onEvent, the method named by the two strings.
    val onEvent: (CustomerEvent) -> Unit = remember(viewModel) {
        val dispatcher = FeedActionDispatcher(1, viewModel, CustomerDetailViewModel::class.java, "onEvent",
            "onEvent(Lapp/customer/form/CustomerEvent;)V", 0, 8)
        val handler: (CustomerEvent) -> Unit = { event -> dispatcher(event) }
        handler
    }
    // The three intent lambdas capture this snapshot of the customer.
    val customer = state.customer
    // ACTION_SENDTO with a mailto: URI opens an email app addressed to the customer.
    val onEmail = { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + customer?.email))) }
    // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
    val onPhone = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer?.phone))) }
    // Keeps only the digits of the phone number; for example, "+12 34-56" becomes 123456.
    val onWhatsApp = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + customer?.phone?.filter { it.isDigit() }))) }
    ScreenContent(onBack as ActionCallback, state, onEvent as ValueCallback, onEmail as ActionCallback, onPhone as ActionCallback, onWhatsApp as ActionCallback).invoke(currentComposer, 0)
}
