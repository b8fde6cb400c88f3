package app.sales

/**
 * The sales list's state under the name that the compiled-form Java callers cast to
 * (ComposableBlockLambda kind 9): SaleListScreenUIState is one.
 */
interface SaleListScreenUiState
