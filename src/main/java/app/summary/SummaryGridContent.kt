/*
 * Implements the function type, so an instance can be passed directly as a staggered grid's
 * content, and each call adds four labeled items in a fixed order.
 */
package app.summary

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

class SummaryGridContent(
    private val feed: Float,
    private val unit: String,
    private val health: Float,
    private val other: Float
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) = with(scope) {
            item(content = SectionLabel("Feed", feed, unit))
            item(content = SectionLabel("Health Check", health, unit))
            item(content = SectionLabel("Other", other, unit))
            // Total is computed here, e.g. 2.5 + 5 + 10 shows "17.5" and the unit.
            item(content = SectionLabel("Total", other + health + feed, unit))
        }

}
