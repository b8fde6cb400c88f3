package app.addevent

/**
 * Action that carries a new dosage name, or null.
 */
data class SetDosageName(val dosageName: String?) : Action()
