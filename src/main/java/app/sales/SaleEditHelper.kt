package app.sales

import androidx.compose.runtime.Composable
import com.prirarix.app.models.Customer
import com.prirarix.app.ui.dashboard.customers.CustomerList

/** The sales and customers pager's second page (app.navigation.PagerPage's context page 1). */
object SaleEditHelper {
    /**
     * The farm's customers (CustomerList): a tap hands the customer to
     * [onSelect]; [isPicker] as CustomerList's.
     */
    @Composable
    fun SaleEditor(isPicker: Boolean, onSelect: (Customer) -> Any?) = CustomerList(isPicker, { onSelect(it) })
}
