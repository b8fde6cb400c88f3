/*
 * Action carrying a disease name and an optional farm id.
 */
package app.addevent

data class AddDisease(
    val farmId: String?,
    val name: String,
) : app.addevent.Action()
