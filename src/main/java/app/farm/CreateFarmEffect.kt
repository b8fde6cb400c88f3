/*
 * One-shot effects of the create farm form: a saving dialog, or an error snackbar that carries its
 * own message text.
 */
package app.farm

/**
 * A one-shot effect of the create farm form.
 */
abstract class CreateFarmEffect

class ShowSavingDialog : CreateFarmEffect()

data class ShowErrorSnackBar(val message: String) : CreateFarmEffect()
