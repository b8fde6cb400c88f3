/*
 * Renders the same flock card for each lazy list item.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object FlockListItems : @Composable (LazyItemScope,
Int,
) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The item index is never used.
        FlockCard()
    }
}
