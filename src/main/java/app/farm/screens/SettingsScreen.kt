/*
 * Composes the settings page from prebuilt section lambdas. The preview gets the settings view
 * model and feeds its collected state to two list items. SettingsScreen stacks the page sections
 * in a column and shows the team sections only to the farm owner. SettingsAccountSection is a
 * standalone list row for the user's name and e-mail.
 */
package app.farm.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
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
import app.feed2.FlockSummaryItems
import app.settings.SettingsItemRow
import app.ui.composables.NavigationAction
import app.ui.composables.SettingsPageContent
import app.ui.composables2.CardContentLambda
import layout.CardScope
import com.prirarix.app.R

/**
 * The dashboard's settings page: the first commit's items over the settings view model's state,
 * FlockSummaryItems 1 (the sections, [SettingsScreen]) and 2 (the app's version).
 */
@Composable
fun SettingsScreenPreview() {
    val viewModel: SettingsViewModel = hiltViewModel()
    // The state is collected as a State and passed whole, so the items read the current value when
    // they draw and recompose on each change.
    val state = viewModel.uiState.collectAsState()
    LazyColumn {
        // The cast lets the section object be passed where item expects a composable function with
        // a LazyItemScope receiver.
        item(content = FlockSummaryItems(state, 1) as @Composable LazyItemScope.() -> Unit)
        item(content = FlockSummaryItems(state, 2) as @Composable LazyItemScope.() -> Unit)
    }
}

/**
 * The settings page's sections, which FlockSummaryItems 1 calls with the farm owner's flag and the
 * first commit holds nowhere: SettingsPageContent 2 (plans and contact), the settings card
 * (CardContentLambda kind 2: Expense Category, Feed Types and Diseases, then 3 app preferences and,
 * for the [owner], 4 team manager), for the owner 6 (the team invite steps with the app's link),
 * 5 (privacy and terms), and Log out (NavigationAction kind 4, which no first-commit row calls).
 */
@Composable
fun SettingsScreen(owner: Boolean) {
    val context = LocalContext.current
    Column {
        SettingsPageContent(context, 2)(null)
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            // The card's receiver is cast to the scope that the lambda takes, and the lambda is
            // rebuilt on each recomposition with the current owner flag.
            CardContentLambda(2, context, owner).invoke(this as CardScope, currentComposer, 0)
        }
        // Non-owners skip this section entirely rather than seeing it disabled.
        if (owner) SettingsPageContent(context, 6)(null)
        SettingsPageContent(context, 5)(null)
        // The click handler is remembered per context, so recomposition keeps the same handler
        // instead of building a new one.
        SettingsItemRow(Modifier.clickable(onClick = remember(context) { NavigationAction(context, 4) }), R.drawable.baseline_open_in_new_24, "Log out")
    }
}

/** The signed-in user's name and email; a tap calls [onClick] (ScreenContentInvoker kind 11). */
@Composable
fun SettingsAccountSection(user: User, onClick: () -> Unit) {
    // A missing name or e-mail shows as empty text rather than the word null.
    ListItem(
        headlineContent = { Text(user.name.orEmpty()) },
        supportingContent = { Text(user.email.orEmpty()) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
