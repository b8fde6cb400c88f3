/*
 * Form event carrying new email text; its toString prints it as UpdateEmail.
 */
package app.customer.form

data class CustomerEmailChanged(
    val email: String
) : CustomerEvent {
    override fun toString(): String {
        return "UpdateEmail(email=$email)"
    }
}
