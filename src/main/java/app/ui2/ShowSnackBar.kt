/*
 * Message shown by ShowSnackBarEffect as a dismissible snackbar.
 */
package app.ui2

data class ShowSnackBar(val message: String) : DiseaseTypesMessage()
