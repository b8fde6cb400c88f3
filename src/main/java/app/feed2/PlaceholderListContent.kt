/*
 * Fills a lazy list with count loading placeholder rows, each drawn by ItemsLambda for its index.
 */
package app.feed2

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The inventory list while it loads: count rows of the loading placeholder (ItemsLambda).
 */
class PlaceholderListContent(private val count: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(count) { index -> with(ItemsLambda) { item(index) } }
    }
}
