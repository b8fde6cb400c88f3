package app.ui2

/**
 * What the disease types screen asks of its view model.
 */
sealed class DiseaseTypeEvent
