/*
 * Forwards two addWeightRecordScreen overloads to the screen composables: one takes ready states
 * and an event callback, the other takes a view model.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.common

import androidx.compose.runtime.Composable
import app.ui.addweight.AddWeightRecordEffect
import app.ui.addweight.AddWeightRecordEvent
import app.ui.addweight.AddWeightRecordScreen
import app.ui.addweight.AddWeightRecordScreenContent
import app.ui.addweight.AddWeightRecordUiState
import app.ui.addweight.SaleUiState
import app.ui.addweight.WeightViewModel

/**
 * The weight record form for given states (AddWeightRecordScreenContent; ComposableBlockLambda
 * kind 3): back with false, a saved record with true.
 */
@Composable
fun addWeightRecordScreen(goBackScreen: (Boolean) -> Unit, uiState: AddWeightRecordUiState, saleState: SaleUiState?, onEvent: (AddWeightRecordEvent) -> Unit) {
    // A non-null saleState that is not an AddWeightRecordEffect makes this cast throw
    // ClassCastException. A null saleState passes through as null.
    AddWeightRecordScreenContent(goBackScreen, uiState, saleState as AddWeightRecordEffect?, onEvent)
}

/**
 * The add weight record screen with its view model given, as ScreenContentInvoker kind 3 restarts
 * it; its back and its save both call goBackScreen(false).
 */
@Composable
fun addWeightRecordScreen(goBackScreen: (Boolean) -> Unit, viewModel: WeightViewModel) =
    AddWeightRecordScreen({ goBackScreen(false) }, viewModel)
