/*
 * Draws the flock's settings body from two states: the flock details passed in and the settings
 * state, read here from a Hilt-provided SettingsViewModel. Back and delete reach the body from the
 * listener.
 */
package com.prirarix.app.ui.flocks.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.farm.screens.SettingsViewModel
import app.flock.ui.FlockDetailUiState
import app.screens.FarmScreens

/**
 * The flock's details: the first commit's FarmScreens.FlockSettingsContent (its scaffold, SaleFormContent
 * index 2: the top bar, the Record button and its dialogs, the header, tabs and pager) over the flock's
 * state and the settings state, going back and deleting through the activity's listener. That body
 * has no place for [flockFailureReason], so it isn't shown.
 */
@Composable
fun FlockDetailsScreen(
    buttonClickListener: FlockDetailsButtonClickListener,
    flockFailureReason: String?,
    flockDetails: FlockDetailUiState,
) {
    // collectAsState re-reads the settings on every emission, so the body recomposes when they
    // change.
    val settings = hiltViewModel<SettingsViewModel>().uiState.collectAsState()
    // A flock without flockIdHex is given an empty id.
    FarmScreens.FlockSettingsContent(
        flockDetails,
        settings.value,
        buttonClickListener.onBackClicked,
        flockDetails.flockIdHex ?: "",
        buttonClickListener.onDeleteFlock,
    )
}
