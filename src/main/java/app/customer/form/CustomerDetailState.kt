/*
 * Immutable state for a customer detail screen: the customer, their sale records, two totals and a
 * farm id. Each field defaults to null, empty or zero, so a fresh instance means nothing is loaded
 * yet.
 */
package app.customer.form

import com.prirarix.app.models.Customer
import com.prirarix.app.models.SaleRecord

data class CustomerDetailState(
    val customer: Customer? = null,
    val sales: List<SaleRecord> = emptyList(),
    val totalSales: Double = 0.0,
    val totalDue: Double = 0.0,
    val farmId: String? = null
) {
    /**
     * The printed type name is CustomerDetailUiState, not the class name, so logs show that name.
     */
    override fun toString(): String {
        return "CustomerDetailUiState(customer=$customer, sales=$sales, totalSales=$totalSales, " +
            "totalDue=$totalDue, farmId=$farmId)"
    }

    companion object {
        /**
         * Copies every field of state except customer, which is replaced and may be null.
         */
        @JvmStatic
        fun withCustomer(state: CustomerDetailState, customer: Customer?): CustomerDetailState {
            return CustomerDetailState(customer, state.sales, state.totalSales, state.totalDue, state.farmId)
        }
    }
}
