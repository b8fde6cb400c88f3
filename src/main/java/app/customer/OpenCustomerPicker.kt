/*
 * A no-argument click handler that starts the customer picker through a launcher supplied by the
 * sale form, so the picked customer comes back through that launcher's callback.
 */
package app.customer

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity

/**
 * The sale form's customer field click: opens SelectCustomerActivity through the form's launcher,
 * whose result (CUSTOMER_HEX_ID_KEY) sets the sale's customer.
 */
class OpenCustomerPicker(
    private val launcher: ActivityResultLauncher<*>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The launcher is held with an unknown input type, so it is cast to take an Intent before
        // launching.
        @Suppress("UNCHECKED_CAST")
        (launcher as ActivityResultLauncher<Intent>).launch(Intent(context, SelectCustomerActivity::class.java))
    }
}
