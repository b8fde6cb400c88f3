/*
 * Event asking to save a customer under a farm id that may be null; its toString prints it as
 * SaveCustomer.
 */
package app.customer.form

import com.prirarix.app.models.Customer

data class CustomerSaveRequest(
    val farmId: String?,
    val customer: Customer
) : CustomerEvent {
    override fun toString(): String {
        return "SaveCustomer(farmId=$farmId, customer=$customer)"
    }
}
