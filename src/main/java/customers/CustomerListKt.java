/*
 * Offers the Kotlin CustomerList to Java callers as a static method with the view model left out.
 */
package customers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The customer list (its picker form in SelectCustomerActivity) for compiled-form Kotlin that calls
 * it with an explicit Composer; the view model takes its default (hiltViewModel()).
 */
public final class CustomerListKt {
    private CustomerListKt() {
    }

    public static void CustomerList(boolean isPicker, Function1 onSelect, Composer composer, int changed, int defaults) {
        // defaults | 4 marks the third parameter, the null view model, as defaulted; defaults 0
        // becomes 4.
        com.prirarix.app.ui.dashboard.customers.CustomerListKt.CustomerList(isPicker, onSelect, null, composer, changed, defaults | 4);
    }
}
