/*
 * Adds one grid item per count, in a fixed order, each drawn by a TrayEggItem.
 */
package app.flock.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

// Fills the egg-count grid with the tray and egg totals.

class TrayEggGridBuilder(
    private val goodTrays: Int,
    private val badTrays: Int,
    private val goodEggs: Int,
    private val badEggs: Int
) : Function1<LazyStaggeredGridScope, Unit> {
    /**
     * The kind indices 0 to 3 pick the labels in TrayEggItem; changing an index here changes which
     * label sits next to which count.
     */
    override fun invoke(p1: LazyStaggeredGridScope): Unit = p1.run {
        item(content = TrayEggItem(0, goodTrays).content)
        item(content = TrayEggItem(1, badTrays).content)
        item(content = TrayEggItem(2, goodEggs).content)
        item(content = TrayEggItem(3, badEggs).content)
    }
}
