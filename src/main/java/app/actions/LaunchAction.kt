/*
 * Opens the flock picker for the sale form and delivers its result through the form's launcher.
 * The picker gets the sale type as an enum ordinal.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.sale.action.AddSaleUiState
import com.prirarix.app.ui.dashboard.sales.add.SelectFlockActivity

/**
 * A click that launches a picker through the form's launcher; [kind] 10 (the sale form's flock
 * field, the one kind its callers pass) opens SelectFlockActivity with the sale type, so the
 * picker lists only the flocks that can sell it.
 */
class LaunchAction(
    private val launcher: ActivityResultLauncher<*>,
    private val context: Context,
    private val state: AddSaleUiState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds other than 10 fall through the when and launch nothing.
        when (kind) {
            10 -> {
                val intent = Intent(context, SelectFlockActivity::class.java)
                // The sale type travels as an ordinal, so the picker must read it against the same
                // enum order.
                intent.putExtra("SALE_TYPE", state.saleType.ordinal)
                @Suppress("UNCHECKED_CAST")
                (launcher as ActivityResultLauncher<Intent>).launch(intent)
            }
        }
    }
}
