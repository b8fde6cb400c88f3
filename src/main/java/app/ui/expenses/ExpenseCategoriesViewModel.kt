/*
 * Holds an expense-category screen's list state and its one-off messages. uiState re-reads
 * categories from the repository for whichever farm id the data store holds, switching when that
 * id changes. Because combine waits for every source, nothing is emitted until a non-null farm id
 * has produced a first category list. Save and delete work is handed to separate objects that get
 * this view model and post results into mutableUiState.
 */
package app.ui.expenses

import android.app.Application
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import com.prirarix.app.models.ExpenseCategory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import app.addevent.UiActionHandler

@OptIn(ExperimentalCoroutinesApi::class)
class ExpenseCategoriesViewModel(
    val expenseRepository: FarmRepository,
    dataStoreManager: DataStoreManager,
    val application: Application,
) : ViewModel() {
    /**
     * Left public and mutable so the action objects can post dialogs and snack bars here; it
     * starts as null, meaning no message yet.
     */
    val mutableUiState = MutableStateFlow<UiMessage?>(null)
    val messages = mutableUiState.asStateFlow()

    // Reloads the categories whenever the selected farm changes.
    val uiState = combine(
        MutableStateFlow(ExpenseCategoriesUiState()),
        dataStoreManager.farmIdFlow.filterNotNull().flatMapLatest { farmId ->
            expenseRepository.observeExpenseCategories(farmId)
        },
        dataStoreManager.farmIdFlow
    ) { state, categories, farmId ->
        state.copy(categories = categories, farmId = farmId)
    }

    /**
     * Both write paths suspend, so callers must run them inside a coroutine.
     */
    suspend fun deleteCategory(farmId: String, action: ExpenseCategoryAction) {
        DeleteExpenseCategoryEffect(this, farmId, action)()
    }

    suspend fun saveCategory(farmId: String, category: ExpenseCategory) {
        SaveExpenseCategoryAction(this, farmId, category).run()
    }

    fun onEvent(event: ExpenseCategoryAction) {
        UiActionHandler(this, 15).invoke(event)
    }
}
