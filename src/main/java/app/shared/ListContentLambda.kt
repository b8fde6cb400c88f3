package app.shared

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.expenses.ExpenseCategoriesUiState
import app.ui2.DiseaseTypesUiState
import braleza.FeedTypeForm
import braleza.OnDeleteFeedTypeClicked

/**
 * The list of the settings type screens, one row a name with its delete button: kind 9 the
 * farm's disease types, 10 its expense categories, any other kind its feed types.
 */
class ListContentLambda(
    private val state: Any?,
    private val onEvent: (Any?) -> Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            9 -> {
                val types = state as DiseaseTypesUiState
                scope.items(types.types) { disease ->
                    NameRow(disease.name) { onEvent(app.ui2.OnDeleteClicked(types.farmId, disease)) }
                }
            }
            10 -> {
                val categories = state as ExpenseCategoriesUiState
                scope.items(categories.categories) { category ->
                    NameRow(category.name) { onEvent(app.ui.expenses.OnDeleteClicked(categories.farmId, category)) }
                }
            }
            else -> {
                val form = state as FeedTypeForm
                scope.items(form.types) { feedType ->
                    NameRow(feedType.name) { onEvent(OnDeleteFeedTypeClicked(form.farmId, feedType)) }
                }
            }
        }
    }
}

@Composable
private fun NameRow(name: String, onDelete: () -> Unit) {
    ListItem(
        headlineContent = { Text(name) },
        trailingContent = {
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = "Delete")
            }
        },
    )
}
