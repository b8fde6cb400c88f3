package app.ui.addweight

/**
 * The add weight record screen's one-shot effect under the name that the compiled-form Java
 * callers cast to (ComposableBlockLambda kind 3, ScreenContentLambda kind 3): AddWeightRecordEffect
 * is one.
 */
interface SaleUiState
