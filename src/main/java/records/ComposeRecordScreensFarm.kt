/*
 * Draws a farm's header: its name and then its location, as two plain text lines stacked in a
 * column, each read straight from the Farm.
 */
@file:JvmName("ComposeRecordScreens")
@file:JvmMultifileClass

package records

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.farm.screens.SettingScreenUiState
import com.prirarix.app.models.Farm

/** The farm's name and location (ScreenContentInvoker kind 6); nothing of the settings state is shown. */
@Composable
fun FarmDetails(farm: Farm, state: SettingScreenUiState) {
    Column {
        Text(farm.name)
        Text(farm.location)
    }
}
