/*
 * Read-only extension properties that expose EditPreferencesUiState's weight unit, tray size, egg
 * weight and currency under generic text and number names.
 */
package app.healthrecord.ui

import app.preferences.EditPreferencesUiState

// The preferences form's four fields under the names that the compiled-form form
// (ComposeScreenLambda kind 3) reads, in InputHandler's order: 0 weight unit, 1 tray size,
// 2 egg weight, 3 currency.

internal val EditPreferencesUiState.primaryText: String get() = weightUnit

internal val EditPreferencesUiState.primaryNumber: Int get() = traySize

internal val EditPreferencesUiState.secondaryNumber: Int get() = eggWeightInGram

internal val EditPreferencesUiState.secondaryText: String get() = currency
