/*
 * Inputs that the create farm view model's onEvent receives: field edits, clearing the shown
 * effect, and saving with a callback to run on completion.
 */
package app.farm

/**
 * An input of the create farm form (also named CreateFarmUiEvent by the screen).
 */
abstract class CreateFarmEvent

data class SetFarmName(val farmName: String) : CreateFarmEvent()

data class SetLocation(val location: String) : CreateFarmEvent()

/**
 * Clears the shown effect.
 */
object FarmFormCancel : CreateFarmEvent()

/**
 * Saves the form; [onSaved] runs once the farm is written.
 */
class OnSaveClicked(val onSaved: () -> Any?) : CreateFarmEvent()
