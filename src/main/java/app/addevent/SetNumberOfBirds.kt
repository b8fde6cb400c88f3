package app.addevent

/**
 * Action that carries a new bird count together with a form state.
 */
data class SetNumberOfBirds(val state: AddEventRecordUiState, val numberOfBirds: Int) :
    Action()
