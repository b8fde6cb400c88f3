/*
 * Supplies the currency symbol drawn beside amounts through a composition local, which expense
 * records read through an extension property.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.ExpenseRecord

/**
 * The farm's currency symbol (AppPreferences.currency) for the amounts drawn below it; a screen
 * that has the farm's preferences provides it, else the preferences' default applies.
 */
val LocalCurrencySymbol = compositionLocalOf { AppPreferences().currency }

/**
 * The currency of an expense's amount (FarmScreens.ExpenseItem): an expense is kept in the farm's
 * currency, which the record does not store, so it is the symbol the screen provides.
 */
val ExpenseRecord.currencySymbol: String
    /**
     * It only reads the local, and compositionLocalOf recomposes just the readers when a new
     * symbol is provided.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalCurrencySymbol.current
