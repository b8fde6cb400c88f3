package app.ui2

/**
 * The screen has shown the message; the view model clears it.
 */
object DismissEvent : DiseaseTypeEvent()
