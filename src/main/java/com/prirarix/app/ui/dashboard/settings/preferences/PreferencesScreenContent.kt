/*
 * Shows the farm preferences form for EditPreferencesActivity. PreferencesScreenContent turns the
 * activity's finish into the back callback. PreferencesForm collects the view model's UI state and
 * effects, shows effects as snackbars, and lays out the top bar and form in a Scaffold.
 */
package com.prirarix.app.ui.dashboard.settings.preferences

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.healthrecord.ui.ComposableScreens
import app.healthrecord.ui.ComposeScreenLambda
import app.preferences.EditPreferencesScreenEffect
import app.preferences.EditPreferencesViewModel
import app.preferences.SnackBarEffectHandler

/** EditPreferencesActivity's screen: the preferences form, whose back and saves finish the activity. */
@Composable
fun PreferencesScreenContent(
    editActivity: EditPreferencesActivity,
    viewModel: EditPreferencesViewModel = hiltViewModel(),
) {
    // Both back and a finished save close the activity, because both go through this one callback.
    PreferencesForm({ editActivity.finish() }, viewModel)
}

/**
 * The farm's preferences form (the left-out SharedUiKt.PoultryScreen's scaffold): the top bar
 * (app.healthrecord.ui.ComposableScreens kind 24, back through [goBackScreen]), the snackbar of the
 * view model's effects, and the form, ComposeScreenLambda kind 3: Weight Unit, Tray Size, Egg Weight
 * (grams), Currency Symbol and Save, whose saved preferences call [goBackScreen].
 */
@Composable
fun PreferencesForm(goBackScreen: () -> Unit, viewModel: EditPreferencesViewModel) {
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState = viewModel.uiStateFlow.collectAsState()
    val effect = viewModel.effectsFlow.collectAsState()
    // Read during composition and handed to the form lambda, whose callbacks run outside
    // composition.
    val focusManager = LocalFocusManager.current
    // Relaunches whenever the effect value changes. The handler receives the State object itself,
    // cast to MutableState, so it reads the effect through that holder.
    LaunchedEffect(effect.value) {
        SnackBarEffectHandler(snackbarHostState, viewModel, effect as MutableState<EditPreferencesScreenEffect?>)
    }
    // The body lambda receives the Scaffold's padding, so the form stays clear of the top bar.
    Scaffold(
        topBar = { ComposableScreens(goBackScreen as v7.a_2, 24).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ComposeScreenLambda(viewModel, effect, uiState, focusManager, goBackScreen, 3).invoke(padding, currentComposer, 0)
    }
}
