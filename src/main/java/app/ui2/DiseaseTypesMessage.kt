package app.ui2

/**
 * What the disease types screen shows over its list: the saving dialog or a snackbar.
 */
sealed class DiseaseTypesMessage
