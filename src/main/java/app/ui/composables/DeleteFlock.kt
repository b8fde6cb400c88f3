/*
 * Delete request for one flock, tagged with its farm, which may be null.
 */
package app.ui.composables

import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition

data class DeleteFlock (
    val flock: FlockAddition,
    val farm: Farm?,
) : FlockCommand
