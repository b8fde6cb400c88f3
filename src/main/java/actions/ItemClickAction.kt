/*
 * A no-argument click handler whose three untyped slots mean different things for each kind. For
 * kind 1 they are a feed inventory and two MutableStates. For the other kinds they are an event
 * sink, a screen state and the item to delete.
 */
package actions

import androidx.compose.runtime.MutableState
import app.ui2.DiseaseTypesUiState
import app.ui2.OnDeleteClicked
import app.ui.expenses.ExpenseCategoriesUiState
import braleza.FeedTypeForm
import braleza.OnDeleteFeedTypeClicked
import com.prirarix.app.models.Disease
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedType

/**
 * A list row's click: kind 1 selects the feed inventory and opens its sheet (first the inventory,
 * then the sheet flag, then the selected-inventory state); kinds 2, 3 and 4 send the delete event of
 * the disease type, expense category or feed type with the farm id of the screen's state.
 */
@Suppress("UNCHECKED_CAST")
class ItemClickAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 1, 2 or 3 falls through to the feed-type delete branch, so kind 4
        // and unknown kinds behave the same way.
        when (kind) {
            // third receives the inventory before second becomes true, so anything that reads the
            // flag afterwards finds the selection already set.
            1 -> {
                (third as MutableState<Any?>).value = first as FeedInventory
                (second as MutableState<Any?>).value = true
            }
            // Each delete kind casts first to a one-argument function and builds its event from
            // the state's farmId and the item; a slot of the wrong type throws ClassCastException.
            2 -> (first as (Any?) -> Unit).invoke(OnDeleteClicked((second as DiseaseTypesUiState).farmId, third as Disease))
            3 -> (first as (Any?) -> Unit).invoke(
                app.ui.expenses.OnDeleteClicked((second as ExpenseCategoriesUiState).farmId, third as ExpenseCategory)
            )
            else -> (first as (Any?) -> Unit).invoke(OnDeleteFeedTypeClicked((second as FeedTypeForm).farmId, third as FeedType))
        }
    }
}
