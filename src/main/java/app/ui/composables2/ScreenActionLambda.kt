/*
 * Builds list and grid content and handles events for several screens, with each case chosen by an
 * integer id. The three untyped fields carry whatever that case needs: ui states, lists,
 * MutableStates, callbacks or a Context. Each branch casts them to the expected type. Most ids are
 * invoked with a LazyListScope (or a LazyStaggeredGridScope for id 8) and add items to it. Id 0
 * submits text, and id 2 toggles a reminder setting.
 */
package app.ui.composables2

import androidx.compose.foundation.lazy.LazyListState as I_2
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import app.compose.screens.IndexedListLookup
import app.eggs.EggRecordsUiState
import app.farm.FarmSharedComposables
import app.feed2.FeedInventoryListScreenUIState as FeedInventoryListUiState
import app.feed2.FlockSummaryItems
import app.feed4.FeedConsumptionRecordsScreenUIState as FeedConsumptionUiState
import app.zenverix.AddZenveRixRecordUiState as ZenveRixUiState
import app.zenverix.FeedInputItemLambda
import app.zenverix.ItemLambda
import app.addevent.ItemContentLambda
import app.chart.pie.ListItemRenderer
import app.ui.composables.ListItemContent
import app.sale.action.ToggleDueReminder
import app.sale.action.FlockScreenUIState as ViewModelScopeProvider
import app.ui.composables2.RecordsScreenContent as HealthEventsViewModel
import app.summary.DashboardUiState
import app.summary.SummaryItems
import com.prirarix.app.models.FeedInventory

/**
 * The constructor's final Boolean only gives the primary signature a shape distinct from the
 * secondary one. Its value is never read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScreenActionLambda(val id: Int, val source: Any?, val secondary: Any?, val payload: Any?, overloadMarker: Boolean) : Function1<Any?, Unit> {

    // Same fields, but takes the payload before the secondary value.
    constructor(source: Any?, payload: Any?, secondary: Any?, id: Int) : this(id, source, secondary, payload, false)

    /**
     * The argument and the three fields are cast without checks. A caller that pairs an id with
     * values of the wrong types fails with ClassCastException when invoked.
     */
    override fun invoke(it: Any?) {
        when (id) {
            0 -> {
                val parent = source as FocusManager
                parent.clearFocus()
                // Focus is cleared first. Then the plain text of the TextFieldValue held in
                // secondary, with annotations dropped, is passed to the payload callback.
                val value = ((secondary as MutableState<*>).value as TextFieldValue).annotatedString.text
                (payload as (Any?) -> Unit).invoke(value)
            }
            1 -> {
                val inventoryState = it as LazyListScope
                val reminders = (source as FeedInventoryListUiState).records
                // A null key function keys items by position. IndexedListLookup with 6 is passed
                // as the content-type function, and ListItemRenderer variant 1 draws each record
                // using the two MutableStates.
                inventoryState.items(reminders.size, null, IndexedListLookup(reminders, 6), ListItemRenderer(reminders, secondary as MutableState<*>, payload as MutableState<*>, 1) as @Composable LazyItemScope.(Int) -> Unit)
            }
            2 -> {
                val enabled = it as Boolean
                val onSettingChange = payload as (Any?) -> Unit
                if (enabled) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission turns the
                    // reminder on at once. Otherwise a request is launched only on API 33 and up.
                    // Below that, a failed check leaves the setting unchanged.
                    if (ContextCompat.checkSelfPermission(source as Context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        onSettingChange.invoke(ToggleDueReminder(true))
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        (secondary as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
                    }
                } else {
                    // Turning the reminder off is forwarded immediately with no permission check.
                    onSettingChange.invoke(ToggleDueReminder(false))
                }
            }
            3 -> {
                val sheetState = it as LazyListScope
                val contacts = source as List<*>
                // Items are keyed by position. secondary is cast to ViewModelScopeProvider and
                // passed with the payload callback to ListItemRenderer variant 2.
                sheetState.items(contacts.size, null, IndexedListLookup(contacts, 7), ListItemRenderer(contacts, secondary as ViewModelScopeProvider, payload as (Any?) -> Unit, 2) as @Composable LazyItemScope.(Int) -> Unit)
            }
            4 -> {
                val lazyScope = it as LazyListScope
                val feedUiState = source as EggRecordsUiState
                val listState = feedUiState.eggRecords
                // Items are keyed by each record's id, so rows keep their state when records move.
                // Two records with the same id would make the lazy list throw. secondary is the
                // I_2 list state passed on to the row content.
                lazyScope.items(listState.size, { index: Int -> listState[index].id }, IndexedListLookup(listState, 14), ListItemContent(listState, secondary as I_2, payload as (Any?) -> Unit, feedUiState, 1) as @Composable LazyItemScope.(Int) -> Unit)
            }
            5 -> {
                val state = it as LazyListScope
                // The header comes before the records, so record index i sits at position i + 1 in
                // the lazy list.
                state.item(content = FarmSharedComposables.listHeader)
                val reminders = source as List<*>
                // Here payload is passed before secondary to the renderer, the reverse of the
                // order in branches 1 and 3.
                state.items(reminders.size, null, IndexedListLookup(reminders, 17), ListItemRenderer(reminders, payload as (Any?) -> Unit, secondary as (Any?) -> Unit, 6) as @Composable LazyItemScope.(Int) -> Unit)
            }
            6 -> {
                val listScope = it as LazyListScope
                val contentType = source as ZenveRixUiState
                // Five fixed items are added in this order, and all of them share the same ui
                // state and the payload callback.
                listScope.item(content = ItemContentLambda(contentType, 9) as @Composable LazyItemScope.() -> Unit)
                val onDateChange = payload as (Any?) -> Unit
                listScope.item(content = ItemLambda(contentType, onDateChange, 0) as @Composable LazyItemScope.() -> Unit)
                // The nullable cast accepts a null secondary, and that null is passed on to both
                // FeedInputItemLambda items.
                val feedItem = secondary as FeedInventory?
                listScope.item(content = FeedInputItemLambda(feedItem, contentType, onDateChange) as @Composable LazyItemScope.() -> Unit)
                // This item receives the same two values as the previous one, in swapped order.
                listScope.item(content = FeedInputItemLambda(contentType, feedItem, onDateChange) as @Composable LazyItemScope.() -> Unit)
                listScope.item(content = ItemLambda(contentType, onDateChange, 1) as @Composable LazyItemScope.() -> Unit)
            }
            7 -> {
                val scheduleState = it as LazyListScope
                val scheduleUiState = source as FeedConsumptionUiState
                val schedules = scheduleUiState.records
                // As in branch 4, rows are keyed by record id, and the same duplicate-id rule
                // holds. The row content is ListItemContent variant 3.
                scheduleState.items(schedules.size, { index: Int -> schedules[index].id }, IndexedListLookup(schedules, 18), ListItemContent(schedules, secondary as I_2, payload as (Any?) -> Unit, scheduleUiState, 3) as @Composable LazyItemScope.(Int) -> Unit)
            }
            8 -> {
                val grid = it as LazyStaggeredGridScope
                val activity = payload as String
                val owner = source as Context
                val callback = secondary as () -> Unit
                // Seven grid cells are added, one for each HealthEventsViewModel variant from 1 to
                // 7 (imported from RecordsScreenContent). Each gets the same context, string and
                // callback.
                grid.item(content = HealthEventsViewModel(1, owner, activity, callback) as @Composable LazyStaggeredGridItemScope.() -> Unit)
                grid.item(content = HealthEventsViewModel(2, owner, activity, callback) as @Composable LazyStaggeredGridItemScope.() -> Unit)
                grid.item(content = HealthEventsViewModel(3, owner, activity, callback) as @Composable LazyStaggeredGridItemScope.() -> Unit)
                grid.item(content = HealthEventsViewModel(4, owner, activity, callback) as @Composable LazyStaggeredGridItemScope.() -> Unit)
                grid.item(content = HealthEventsViewModel(5, owner, activity, callback) as @Composable LazyStaggeredGridItemScope.() -> Unit)
                grid.item(content = HealthEventsViewModel(6, owner, activity, callback) as @Composable LazyStaggeredGridItemScope.() -> Unit)
                grid.item(content = HealthEventsViewModel(7, owner, activity, callback) as @Composable LazyStaggeredGridItemScope.() -> Unit)
            }
            else -> {
                // Any id other than 0 to 8 lands here and builds the dashboard list.
                val lazyScope = it as LazyListScope
                val onAction = payload as String
                val context = source as Context
                val state = secondary as MutableState<*>
                lazyScope.item(content = SummaryItems(context, onAction, state, 0))
                lazyScope.item(content = FlockSummaryItems(state, 3) as @Composable LazyItemScope.() -> Unit)
                lazyScope.item(content = SummaryItems(context, onAction, state, 1))
                lazyScope.item(content = SummaryItems(context, onAction, state, 2))
                lazyScope.item(content = FlockSummaryItems(state, 4) as @Composable LazyItemScope.() -> Unit)
                // state must hold a DashboardUiState or this cast throws. The fourth SummaryItems
                // entry is added only when totalHealthEvents is non-zero, so the list has five or
                // six items.
                if ((state.value as DashboardUiState).totalHealthEvents != 0) {
                    lazyScope.item(content = SummaryItems(context, onAction, state, 3))
                }
            }
        }
    }
}
