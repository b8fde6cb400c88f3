package app.records

/**
 * The one-shot effect of the records lists (a snackbar, the deleting dialog); open to the Java
 * effects of this package.
 */
abstract class SupplierUiState
