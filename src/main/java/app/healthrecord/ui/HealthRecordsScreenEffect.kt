package app.healthrecord.ui

/**
 * What the health events screen shows over its list: the deleting dialog or a snackbar.
 */
abstract class HealthRecordsScreenEffect
