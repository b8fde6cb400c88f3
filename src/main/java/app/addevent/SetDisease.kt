/*
 * Action carrying a selected Disease model object for the form.
 */
package app.addevent

import com.prirarix.app.models.Disease

data class SetDisease(
    val disease: Disease,
) : app.addevent.Action()
