package app.farm.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material3.ListItem
import com.prirarix.app.models.User
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.SettingsItemRow
import app.ui.composables.NavigationAction
import app.ui.composables.SettingsPageContent
import app.ui.composables2.CardContentLambda
import layout.CardScope
import com.prirarix.app.R

/**
 * The dashboard's settings page: the sections of SettingsPageContent (2 plans and contact, the
 * settings card CardContentLambda kind 2 with 3 app preferences and 4 team manager, 6 the team
 * invite steps with the app's link for the farm's owner, 5 privacy and terms), log out and the
 * app's version.
 */
@Composable
fun SettingsScreenPreview() {
    val viewModel: SettingsViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    LazyColumn {
        item { SettingsPageContent(context, 2)(null) }
        // the settings card: Expense Category, Feed Types and Diseases, then (3) app preferences and
        // (4) team manager, which it shows for the farm's owner
        item {
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                CardContentLambda(2, context, state.value.isOwnerRole).invoke(this as CardScope, currentComposer, 0)
            }
        }
        if (state.value.isOwnerRole) {
            // How a team invite works, with the app's link to share (SettingsPageContent's last variant)
            item { SettingsPageContent(context, 6)(null) }
        }
        item { SettingsPageContent(context, 5)(null) }
        // Log out: NavigationAction kind 4, which no first-commit row calls
        item {
            SettingsItemRow(Modifier.clickable(onClick = remember(context) { NavigationAction(context, 4) }), R.drawable.baseline_open_in_new_24, "Log out")
        }
        item {
            Text(
                text = "App Version: ${state.value.appVersion}",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/** The signed-in user's name and email; a tap calls [onClick] (ScreenContentInvoker kind 11). */
@Composable
fun SettingsAccountSection(user: User, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(user.name.orEmpty()) },
        supportingContent = { Text(user.email.orEmpty()) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
