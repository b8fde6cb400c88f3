package app.actions

import androidx.compose.runtime.MutableState
import app.ui.expenses.ExpenseCategoriesUiState
import app.ui.expenses.OnAddNewCategory
import app.ui2.DiseaseTypesUiState
import app.ui2.OnAddNewType
import braleza.FeedTypeEntity
import braleza.FeedTypeForm

/**
 * The Save button of the name sheets: kind 4 adds a disease type, 5 an expense category, any other
 * kind a feed type, for the farm of the screen's state. A blank name sends nothing (the field shows
 * it as required); otherwise the field is cleared and the sheet closed.
 */
class SaveNameAction(
    private val onEvent: Function1<*, *>,
    private val state: Any?,
    private val nameState: MutableState<*>,
    private val sheetState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val name = nameState.value as String
        if (name.isBlank()) return
        val event = when (kind) {
            4 -> OnAddNewType((state as DiseaseTypesUiState).farmId, name)
            5 -> OnAddNewCategory((state as ExpenseCategoriesUiState).farmId, name)
            else -> FeedTypeEntity((state as FeedTypeForm).farmId, name)
        }
        (onEvent as (Any?) -> Any?).invoke(event)
        (nameState as MutableState<Any?>).value = ""
        (sheetState as MutableState<Any?>).value = false
    }
}
