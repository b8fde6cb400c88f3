/*
 * Gives Java callers that already hold a Composer one static call that reaches the customer detail
 * composable with nothing changed.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.customer.form.CustomerDetailState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The customer details' body for compiled-form code that calls it with an explicit Composer
 * (ComposeScreenLambda kind 2): CustomerDetailContent, each argument passed on unchanged.
 */
public final class ScreenContents {
    /**
     * The constructor is private, so the class only holds its static method.
     */
    private ScreenContents() {
    }

    public static void ScreenContent(Modifier modifier, CustomerDetailState state, Function1 onEvent, Function0 onEmail, Function0 onPhone, Function0 onWhatsApp, Composer composer, int changed) {
        CustomerDetailContentKt.CustomerDetailContent(modifier, state, onEvent, onEmail, onPhone, onWhatsApp, composer, changed);
    }
}
