package app.healthrecord.ui

/**
 * One-shot effect carrying the text for a snackbar message.
 */
data class ShowSnackBar(val message: String) : HealthRecordsScreenEffect()
