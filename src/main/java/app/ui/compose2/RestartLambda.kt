/*
 * Calls a composable again with the arguments saved when it was registered, chosen by kind. Every
 * kind sets bit 0 of its stored flags and passes them through updateChangedFlags before the call.
 * Kinds 0 to 3 call composeItem on a list, grid, staggered or pager item provider with the saved
 * index and the key held in argument.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sync.RuntimeUtils
import functions.Transform
import lazygrid.GridItemProvider
import lazypager.PagerItemProvider
import lazystaggered.StaggeredItemProvider
import material.MaterialComponents
import material.SheetLayout
import ui.layout.LayoutComposables

class RestartLambda(
    val owner: Any?,
    val index: Int,
    val changedFlags: Int,
    val argument: Any?,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Maps to kind 4: i goes into index, i1 into changedFlags and the content function into
     * argument, which is where the kind 4 branch reads them back.
     */
    constructor(modifier: Modifier, function: Function2<*, *, *>, i: Int, i1: Int) : this(modifier, i, i1, function, 4)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val flags = RuntimeUtils.updateChangedFlags(changedFlags or 1)
                (owner as ItemProvider).composeItem(index, argument, composer, flags)
            }
            1 -> {
                val flags = RuntimeUtils.updateChangedFlags(changedFlags or 1)
                (owner as GridItemProvider).composeItem(index, argument, composer, flags)
            }
            2 -> {
                val flags = RuntimeUtils.updateChangedFlags(changedFlags or 1)
                (owner as StaggeredItemProvider).composeItem(index, argument, composer, flags)
            }
            3 -> {
                val flags = RuntimeUtils.updateChangedFlags(changedFlags or 1)
                (owner as PagerItemProvider).composeItem(index, argument, composer, flags)
            }
            4 -> {
                // Here index holds the changed flags and changedFlags the default mask
                val flags = RuntimeUtils.updateChangedFlags(index or 1)
                val content = argument as Function2<*, *, *>
                LayoutComposables.Layout(owner as Modifier, content, composer, flags, changedFlags)
            }
            5 -> {
                val flags = RuntimeUtils.updateChangedFlags(changedFlags or 1)
                val modifier = argument as Modifier
                (owner as SheetLayout).Content(index, flags, composer, modifier)
            }
            else -> {
                val flags = RuntimeUtils.updateChangedFlags(changedFlags or 1)
                val transform = argument as Transform
                // Any kind not matched above calls IndexedItem with owner as the modifier, the
                // saved index and the transform.
                MaterialComponents.IndexedItem(owner as Modifier, index, transform, composer, flags)
            }
        }
    }
}
