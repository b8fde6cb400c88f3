/*
 * Pairs timeline events with the AppPreferences used to label their units.
 */
package app.compose.screens

import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EventRecord

data class TimelineUiState(
    val events: List<EventRecord>,
    val appPreferences: AppPreferences,
)
