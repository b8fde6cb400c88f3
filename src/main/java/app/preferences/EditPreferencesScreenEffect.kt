package app.preferences

/**
 * A one-shot effect of the edit-preferences screen: ShowSnackBar or ShowSavingDialog.
 */
abstract class EditPreferencesScreenEffect
