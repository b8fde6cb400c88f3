package app.farm

import com.prirarix.app.models.Farm

/**
 * An input of the farm selection screen.
 */
abstract class SelectFarmEvent

/**
 * Makes the farm the active one.
 */
data class SelectFarm(val farm: Farm) : SelectFarmEvent()

/**
 * Deletes a farm that the user owns.
 */
data class DeleteFarm(val farm: Farm) : SelectFarmEvent()
