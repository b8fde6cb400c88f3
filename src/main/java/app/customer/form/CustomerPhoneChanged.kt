/*
 * Form event carrying new phone text; its toString prints it as UpdatePhone.
 */
package app.customer.form

data class CustomerPhoneChanged(
    val phone: String
) : CustomerEvent {
    override fun toString(): String {
        return "UpdatePhone(phone=$phone)"
    }
}
