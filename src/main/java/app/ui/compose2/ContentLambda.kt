/*
 * Runs composable content chosen by kind with the given Composer. Kinds 0, 1, 3 and 4 draw one
 * item of a list, grid, staggered grid or pager. They skip the group when the composer is skipping
 * and the low two changed bits equal 2; otherwise they find the interval that holds the global
 * index and call its item content with the position inside that interval. The other kinds forward
 * to a single composable, use index as changed flags rather than as a position, and set bit 0
 * before the call.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.collect.persistent.ComposableLambda
import app.sync.ComposerImpl
import app.sync.RuntimeUtils
import content.ContentSpec
import foundation.layout.Spacers
import host.ContentHost
import lazygrid.GridInterval
import lazygrid.GridItemProvider
import lazygrid.GridItemScope
import lazypager.PagerInterval
import lazypager.PagerItemProvider
import lazypager.PagerItemScope
import lazystaggered.StaggeredInterval
import lazystaggered.StaggeredItemProvider
import lazystaggered.StaggeredItemScope
import material.MaterialContent
import reflection.SharedComposables
import screens.DialogContent
import screens.ScreenContent
import selection.SelectionManager
import text.SelectionComposables
import text.TextLinkScope
import transition.TransitionContent
import ui.platform.ViewContent

/**
 * The instance holds only its three constructor values, so the same lambda gives the same call
 * each time it is invoked again.
 */
class ContentLambda(
    val owner: Any?,
    val index: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Unlike the grid, staggered and pager kinds, the list kind passes the
                    // provider's own itemScope to the item content instead of a shared scope
                    // instance.
                    val provider = owner as ItemProvider
                    // index is the global item position, and intervalAt has to find an interval
                    // that contains it.
                    val interval = provider.itemList.intervals.intervalAt(index)
                    // Position of the item inside its interval
                    val localIndex = index - interval.startIndex
                    (interval.value as ListInterval).item.invoke(provider.itemScope, localIndex, composer, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val interval = (owner as GridItemProvider).content.intervals.intervalAt(index)
                    // For an interval starting at 10 and index 13, the item content receives 3.
                    val localIndex = index - interval.startIndex
                    (interval.value as GridInterval).item.invoke(GridItemScope.INSTANCE, localIndex, composer, 6)
                }
            }
            2 -> {
                // index or 1 sets bit 0 before the flags go through updateChangedFlags; the other
                // forwarding kinds except 9 build their flags the same way.
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                ContentHost.Host(owner as ComposableLambda, composer, flags)
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val interval = (owner as StaggeredItemProvider).content.intervals.intervalAt(index)
                    val localIndex = index - interval.startIndex
                    (interval.value as StaggeredInterval).item.invoke(StaggeredItemScope.INSTANCE, localIndex, composer, 6)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val interval = (owner as PagerItemProvider).content.intervals.intervalAt(index)
                    val localIndex = index - interval.startIndex
                    val pagerInterval = interval.value as PagerInterval
                    val scope = PagerItemScope.INSTANCE
                    pagerInterval.item.invoke(scope, localIndex, composer, 0)
                }
            }
            5 -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                (owner as ViewContent).Content(flags, composer)
            }
            6 -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                SelectionComposables.Selection(owner as SelectionManager, composer, flags)
            }
            7 -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                (owner as TextLinkScope).Content(flags, composer)
            }
            8 -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                (owner as MaterialContent).Content(flags, composer)
            }
            9 -> {
                // Unlike the other forwarding kinds, these flags are passed on without
                // updateChangedFlags.
                val flags = index or 1
                SharedComposables.Render(owner as ContentSpec, composer, flags)
            }
            10 -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                (owner as ScreenContent).Content(flags, composer)
            }
            11 -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                (owner as DialogContent).Content(flags, composer)
            }
            12 -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                (owner as TransitionContent).Content(flags, composer)
            }
            else -> {
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                // Any kind not matched above renders a Spacer with owner as its modifier.
                Spacers.Spacer(owner as Modifier, composer, flags)
            }
        }
    }
}
