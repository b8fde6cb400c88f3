/*
 * Fills a lazy list with one name row per entry of a settings type list, taking the list and the
 * renderer's row kind from kind. It also supplies the shared name row with a delete icon button.
 */
package app.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chart.pie.ListItemRenderer
import app.ui.expenses.ExpenseCategoriesUiState
import app.ui2.DiseaseTypesUiState
import braleza.FeedTypeForm

/**
 * The list of the settings type screens (the name app.feed2.ScreenContentLambda builds): one row a
 * name with its delete button, the first commit's app.chart.pie.ListItemRenderer kind 3 for the
 * farm's disease types (kind 9 here), 4 for its expense categories (10), 5 for its feed types (any
 * other kind); the row's delete goes to [onEvent].
 */
class ListContentLambda(
    private val state: Any?,
    private val onEvent: (Any?) -> Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // 9 reads disease types with row kind 3, 10 expense categories with 4, and any other value
        // feed types with 5. A state of another type, or null, makes the cast throw.
        val (rows, row) = when (kind) {
            9 -> (state as DiseaseTypesUiState).types to 3
            10 -> (state as ExpenseCategoriesUiState).categories to 4
            else -> (state as FeedTypeForm).types to 5
        }
        // No item keys are given, so rows are identified by position, and the content type lambda
        // gives null for every row. state is non-null here, since the casts above throw on null.
        scope.items(rows.size, null, { null }, ListItemRenderer(rows, onEvent, state!!, row) as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/**
 * The row that ListItemRenderer's kinds 3 to 5 draw through rows.NameRowKt: the name, and the
 * delete button that runs [onDelete].
 */
@Composable
fun NameRow(modifier: Modifier, name: String, onDelete: () -> Unit) {
    ListItem(
        headlineContent = { Text(name) },
        modifier = modifier,
        trailingContent = {
            IconButton(onClick = onDelete) {
                // The description labels the icon for accessibility services.
                Icon(Icons.Filled.Delete, contentDescription = "Delete")
            }
        },
    )
}
