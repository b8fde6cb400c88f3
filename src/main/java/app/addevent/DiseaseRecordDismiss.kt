package app.addevent

/**
 * The screen has shown the snackbar; the view model clears it.
 */
object DiseaseRecordDismiss : Action()
