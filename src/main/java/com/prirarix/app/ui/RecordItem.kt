/*
 * Lays out one list row. The caller's content for the item fills the leftover width, and a
 * trailing delete icon passes the same item to onDelete.
 */
package com.prirarix.app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One row of a records list: the item's content, then its delete button (off while the list
 * scrolls).
 */
@Composable
fun RecordItem(
    modifier: Modifier,
    item: Any?,
    isScrolling: Boolean,
    onDelete: (Any?) -> Any?,
    content: @Composable (Any?) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the content all the width the icon doesn't need, which keeps the icon
        // at the row's end.
        Box(modifier = Modifier.weight(1f)) { content(item) }
        // Disabled while isScrolling is true, so taps during a scroll delete nothing; onDelete's
        // return value is ignored.
        IconButton(onClick = { onDelete(item) }, enabled = !isScrolling) {
            Icon(Icons.Filled.Delete, contentDescription = "Delete")
        }
    }
}
