/*
 * Routes one-argument callbacks for the add-expense screen, choosing behaviour by kind. Kind 0
 * turns typed text into an AddExpenseCategory event. Kind 1 fills a lazy list with the form's
 * rows. Any other kind maps a picked category name to an ExpenseTypeChanged index. Each instance
 * keeps the state snapshot and onAction it was built with, so callers must rebuild it when either
 * changes.
 */
package app.expense

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.addevent.ItemContentLambda

class AddExpenseCallbacks(
    val state: AddExpenseRecordUiState,
    val onAction: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            // Adds a category from the entered text
            0 -> {
                // The cast throws unless a String arrives, and the new category takes the farm id
                // from the captured state, which may be null.
                val s1 = o as String
                val h = AddExpenseCategory(state.farmId, s1)
                onAction.invoke(h)
            }
            // Builds the items of the lazy column
            1 -> {
                // Rows are added in display order: an ItemContentLambda row, the date field,
                // AddItemButtons, then the category, amount and notes fields.
                val k = o as LazyListScope
                val g = ItemContentLambda(state, 8)
                k.item(content = g as @Composable LazyItemScope.() -> Unit)
                val g1 = app.expense.AddExpenseItems(state, onAction, 0)
                k.item(content = g1 as @Composable LazyItemScope.() -> Unit)
                val j = app.addevent.AddItemButtons(onAction, 1)
                k.item { j(this) }
                val g3 = app.expense.AddExpenseItems(state, onAction, 1)
                k.item(content = g3 as @Composable LazyItemScope.() -> Unit)
                val g4 = app.expense.AddExpenseItems(state, onAction, 2)
                k.item(content = g4 as @Composable LazyItemScope.() -> Unit)
                val g5 = app.expense.AddExpenseItems(state, onAction, 3)
                k.item(content = g5 as @Composable LazyItemScope.() -> Unit)
            }
            // Selects the category whose name was picked
            else -> {
                val s1 = o as String
                try {
                    // Picking "Vet" from [Feed, Vet] sends ExpenseTypeChanged(1). A name with no
                    // match sends nothing, and if names repeat, the first match wins.
                    val category = state.categories.firstOrNull { it.name == s1 }
                    if (category != null) {
                        val indexOf = state.categories.indexOf(category)
                        onAction.invoke(ExpenseTypeChanged(indexOf))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Shorthand for kind 0, the category-adding callback.
     */
    constructor(onAction: (Any?) -> Unit, state: AddExpenseRecordUiState) : this(state, onAction, 0)
}
