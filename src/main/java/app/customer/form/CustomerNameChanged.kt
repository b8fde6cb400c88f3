/*
 * Form event carrying new name text; its toString prints it as UpdateName.
 */
package app.customer.form

data class CustomerNameChanged(
    val name: String
) : CustomerEvent {
    override fun toString(): String {
        return "UpdateName(name=$name)"
    }
}
