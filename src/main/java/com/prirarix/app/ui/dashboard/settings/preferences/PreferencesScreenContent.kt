package com.prirarix.app.ui.dashboard.settings.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.preferences.EditPreferencesViewModel
import app.preferences.InputHandler
import app.preferences.SaveButtonContent
import app.preferences.SavePreferences
import app.preferences.ShowSavingDialog
import app.preferences.SnackBarEffectHandler
import com.prirarix.app.models.AppPreferences

/** EditPreferencesActivity's screen: the preferences form, whose back and saves finish the activity. */
@Composable
fun PreferencesScreenContent(
    editActivity: EditPreferencesActivity,
    viewModel: EditPreferencesViewModel = hiltViewModel(),
) {
    PreferencesForm({ editActivity.finish() }, viewModel)
}

/**
 * The farm's preferences form: weight unit, tray size, egg weight in grams and currency; back and
 * a successful save call [goBackScreen] (SharedUiKt.PoultryScreen too).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferencesForm(goBackScreen: () -> Unit, viewModel: EditPreferencesViewModel) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    val effect by viewModel.effectsFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(effect) {
        SnackBarEffectHandler(snackbarHostState, viewModel, mutableStateOf(effect))
    }
    MaterialTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Preferences") },
                    navigationIcon = { TextButton(onClick = goBackScreen) { Text("Back") } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            Column(
                Modifier.padding(padding).fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedTextField(
                    value = uiState.weightUnit,
                    onValueChange = remember(viewModel) { InputHandler(viewModel, 0) },
                    label = { Text("Weight unit") },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = uiState.traySize.toString(),
                    onValueChange = remember(viewModel) { InputHandler(viewModel, 1) },
                    label = { Text("Eggs per tray") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = uiState.eggWeightInGram.toString(),
                    onValueChange = remember(viewModel) { InputHandler(viewModel, 2) },
                    label = { Text("Egg weight (g)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = uiState.currency,
                    onValueChange = remember(viewModel) { InputHandler(viewModel, 3) },
                    label = { Text("Currency") },
                    modifier = Modifier.fillMaxWidth(),
                )
                if (effect is ShowSavingDialog) {
                    Text("Saving...")
                }
                Button(
                    onClick = {
                        val preferences = AppPreferences(
                            id = uiState.farmId.orEmpty(),
                            weightUnit = uiState.weightUnit,
                            eggTraySize = uiState.traySize,
                            eggWeightInGram = uiState.eggWeightInGram,
                            currency = uiState.currency,
                        )
                        viewModel.handleEvent(SavePreferences(preferences) { goBackScreen() })
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    SaveButtonContent()
                }
            }
        }
    }
}
