/*
 * Draws one of several pieces of screen content chosen by the integer kind: farm selector rows,
 * top app bars, extended floating action buttons, record cards, a save button, a back top bar, or
 * a tab row. Both first and second are untyped, and each branch casts them to what it needs, so a
 * caller must pair kind with matching argument types or the cast throws ClassCastException. The
 * Function2 invoke receives composer and changed and passes the composer to runComposable with a
 * block that calls the composable invoke. Click handlers are built inside remember, keyed on the
 * values they capture. The tab-row branch shares its MutableIntState with FabLabelLambda, so all
 * four tabs read and write one selected index.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prirarix.app.R
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity
import app.report.encode.ComposeUtils
import app.records.UiActionInvoker as ClickAction
import app.eggs.eggRecordCardContent
import app.feed4.FeedReductionContent
import app.flock.ui.NavTabLambda
import app.addevent.ScreenComposable
import app.addevent.SaveButtonContent
import app.healthrecord.ui.ComposableScreens
import app.records.ComposeRecordScreens
import app.records.AddWeightFabContent
import app.eggs.AddEggFabContent
import app.feed4.AddFeedButtonContent
import app.ui.expenses.ExpenseButtonContent

/**
 * Composable content shared by several screens; [kind] selects which body is
 * drawn and [first] / [second] are the values that body works with.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** The body that the Java scaffolds hand to rememberComposableLambda, called as (composer, changed). */
    override fun invoke(composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { this@ScreenLambda() }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Only kinds 0 through 14 have their own branch; any other value, such as 15 or -1, falls
        // through to the tab row rather than failing.
        when (kind) {
            // farm selector row, farm taken from its holder
            0 -> {
                // A first value that is not a Context throws here, before anything is drawn.
                val context = first as Context
                val farmBox = second as FlockScreenUiState
                // The key is only the context, so the action with code 0 is created once per
                // context and reused on recomposition.
                val onClick = remember(context) { NavigationAction(context, 0) }
                // Because clickable comes before the paddings, the tappable area also covers the
                // padded space around the icon and text.
                Row(
                    modifier = Modifier.clickable(onClick = { onClick.invoke() })
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null contentDescription keeps this decorative icon out of accessibility
                    // output; the trailing arrow carries the label.
                    Icon(
                        painter = painterResource(R.drawable.cock),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                    // A holder whose farm is null shows three dashes instead of a name.
                    Text(
                        text = farmBox.farm?.name ?: "---",
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Icon(imageVector = ComposeUtils.arrowDropDownIcon(), contentDescription = "change farm")
                }
            }

            // top bars: title from the screen state, navigation icon with its callback
            1 -> TopAppBar(
                title = TopBarTitle(first, 1),
                navigationIcon = { ScreenComposable(second as v7.k_2, 0).invoke(currentComposer, 0) },
            )

            // Same layout as kind 1; only the numbers passed to TopBarTitle and ScreenComposable
            // differ, and second must again be a v7.k_2.
            2 -> TopAppBar(
                title = TopBarTitle(first, 7),
                navigationIcon = { ScreenComposable(second as v7.k_2, 3).invoke(currentComposer, 0) },
            )

            // floating action buttons
            3 -> {
                val context = first as Context
                // Keyed on both context and second, so passing a different second value builds a
                // new action with code 1.
                val onClick = remember(context, second) { ClickAction(context, second, 1) }
                ExtendedFloatingActionButton(onClick = { onClick.invoke() }, content = AddWeightFabContent)
            }

            // farm selector row, farm given directly
            4 -> {
                val context = first as Context
                // Uses navigation code 3 where kind 0 uses 0; the row layout is otherwise
                // identical.
                val onClick = remember(context) { NavigationAction(context, 3) }
                Row(
                    modifier = Modifier.clickable(onClick = { onClick.invoke() })
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.cock),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                    // Here second is the farm itself and may be null, in which case the text falls
                    // back to three dashes.
                    Text(
                        text = (second as Farm?)?.name ?: "---",
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Icon(imageVector = ComposeUtils.arrowDropDownIcon(), contentDescription = "change farm")
                }
            }

            5 -> TopAppBar(
                title = TopBarTitle(first, 15),
                navigationIcon = { ScreenComposable(second as v7.k_2, 4).invoke(currentComposer, 0) },
            )

            // egg addition card
            6 -> Card(
                modifier = first as Modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                content = eggRecordCardContent(second as EggAddition),
            )

            7 -> {
                val context = first as Context
                // The same pattern as the weight button, with action code 10 and the egg label
                // content.
                val onClick = remember(context, second) { ClickAction(context, second, 10) }
                ExtendedFloatingActionButton(onClick = { onClick.invoke() }, content = AddEggFabContent)
            }

            // second must be a no-argument function; ComposableScreens wraps it as the navigation
            // icon, so tapping the icon calls that function.
            8 -> TopAppBar(
                title = TopBarTitle(first, 21),
                navigationIcon = { ComposableScreens(second as () -> Unit, 29).invoke(currentComposer, 0) },
            )

            9 -> {
                val context = first as Context
                val onClick = remember(context, second) { ClickAction(context, second, 12) }
                // The label comes from extendedFabContent, invoked inside a with block over
                // ExpenseButtonContent.
                ExtendedFloatingActionButton(onClick = { onClick.invoke() }, content = { with(ExpenseButtonContent.extendedFabContent) { invoke() } })
            }

            // full-width button that runs both callbacks through one click action
            10 -> {
                // The colours are read from the theme on each composition, so the button follows
                // theme changes.
                val colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                // Both first and second go to the action uncast and also serve as remember keys,
                // so a new value for either rebuilds the action with code 13.
                val onClick = remember(first, second) { ClickAction(first, second, 13) }
                // Padding is applied before fillMaxWidth, and the combined modifier then passes
                // through z.e_2.f.
                Button(
                    onClick = { onClick.invoke() },
                    modifier = z.e_2.f(Modifier.padding(16.dp).fillMaxWidth()),
                    colors = colors,
                    content = app.ui.common.composableSlot(SaveButtonContent),
                )
            }

            11 -> {
                val context = first as Context
                val onClick = remember(context, second) { ClickAction(context, second, 15) }
                ExtendedFloatingActionButton(onClick = { onClick.invoke() }, content = AddFeedButtonContent)
            }

            // feed reduction card
            12 -> Card(
                modifier = first as Modifier,
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                content = FeedReductionContent(second as FeedReduction),
            )

            13 -> TopAppBar(
                title = TopBarTitle(first, 27),
                navigationIcon = { ScreenComposable(second as v7.k_2, 9).invoke(currentComposer, 0) },
            )

            // screen with a title and a back action that closes the activity
            14 -> {
                // first must be this activity type; any other value throws ClassCastException.
                val activity = first as FlockDetailsActivity
                // Keyed on the activity, so the back action is recreated only when a different
                // activity is passed; calling it finishes that activity.
                val finish = remember(activity) { { activity.finish() } }
                // second supplies the bar's title text and must be a String.
                ComposeRecordScreens.BackTopBar(second as String, finish)
            }

            // tab row: two fixed tabs, two more shown only when enabled
            else -> {
                // second holds the selected tab index; tabs 0 and 1 are drawn here, and
                // FabLabelLambda draws tabs 2 and 3 against the same state.
                val selectedTab = second as MutableIntState
                // Each tab is marked selected by comparing the shared index with its own number.
                // Tapping this tab writes 0, which deselects the other three.
                Tab(
                    selected = selectedTab.intValue == 0,
                    onClick = remember { { selectedTab.intValue = 0 } },
                    modifier = Modifier,
                    content = NavTabLambda.TimelineTab,
                )
                Tab(
                    selected = selectedTab.intValue == 1,
                    onClick = remember { { selectedTab.intValue = 1 } },
                    modifier = Modifier,
                    content = NavTabLambda.DashboardTab,
                )
                // showExtraTabs is read once for each AnimatedVisibility, so the two extra tabs
                // appear and disappear together.
                val tabs = first as TabsState
                with(z.y_2.a) {
                    // FabLabelLambda kind 2 draws the Analyse tab and writes 2 when tapped, so
                    // after that tap only this tab compares equal to the index. Kind 3 does the
                    // same for the Reports tab with index 3.
                    AnimatedVisibility(visible = tabs.showExtraTabs, content = FabLabelLambda(selectedTab, 2))
                    AnimatedVisibility(visible = tabs.showExtraTabs, content = FabLabelLambda(selectedTab, 3))
                }
            }
        }
    }
}
