/*
 * Shows the flock picker from FlockScreenViewModel's state. A tapped flock becomes the id, name
 * and quantity that onSelect reports, and the quantity depends on the sale type held in the state.
 */
package com.prirarix.app.ui.dashboard.sales.add

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.sale.action.FlockScreenUIState
import app.sale.action.FlockScreenViewModel
import app.ui.composables.ScreenContentLambda
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleType

/**
 * The flock picker: app.ui.composables.ScreenContentLambda kind 6, the first commit's scaffold (the
 * "Select Flock" bar and back button of SelectFlockLambdas, which call [finish], and the farm's
 * flocks that hold stock for the SALE_TYPE extra, PageLambda kind 11); a tap hands the flock's id,
 * name and quantity (its active birds, or its trays and eggs) to [onSelect].
 */
@Composable
fun SelectFlockContent(finish: () -> Unit, viewModel: FlockScreenViewModel = hiltViewModel(), onSelect: (String, String, Int) -> Unit) {
    // FlockScreenUIState() is the value until uiState emits.
    val state by viewModel.uiState.collectAsState(FlockScreenUIState())
    val snackbarHostState = remember { SnackbarHostState() }
    // The shared lambda passes the flock untyped, so the cast needs a FlockAddition, and a null
    // name becomes "". For a BIRD sale the quantity is the active birds; otherwise it sums eggs
    // and trays. For example, 10 good eggs, 2 bad eggs, 3 good trays and 0 bad trays give 15.
    val onFlock: (Any?) -> Unit = { flock ->
        flock as FlockAddition
        onSelect(flock.id, flock.name ?: "", if (state.saleType == SaleType.BIRD) flock.numberOfActiveBirds
            else flock.goodEggs + flock.badEggs + flock.goodTrays + flock.badTrays)
    }
    // The flock list is passed separately from the whole state it belongs to.
    ScreenContentLambda(finish, snackbarHostState, state.flockList, state, onFlock, 6).invoke(currentComposer, 0)
}
