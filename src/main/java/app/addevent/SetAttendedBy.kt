/*
 * Action carrying a nullable attended-by value for the record form.
 */
package app.addevent

data class SetAttendedBy(
    val attendedBy: String?,
) : app.addevent.Action()
