/*
 * Reads or updates one state chosen at construction, with kind selecting the action. Every kind
 * except 4 requires a non-null state through !!, while kind 4 returns null when the state is null.
 * Kinds 0, 1 and 3 wrap the stored transform, kind 7 flips a stored Boolean and the last branch
 * stores Unit.
 */
package app.ui.compose2

import app.sync.MutableState
import functions.Producer
import functions.Transform
import lazygrid.GridContent
import lazylayout.LazyListItemProvider
import lazystaggered.StaggeredContent
import model.StateModel

class ValueSupplier(
    val state: MutableState?,
    val kind: Int
) : Producer {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> LazyListScope(state!!.value as Transform)
            1 -> GridContent(state!!.value as Transform)
            2 -> (state!!.value as Producer).invoke() as LazyListItemProvider?
            3 -> StaggeredContent(state!!.value as Transform)
            4 -> if (state != null) state.value as List<*>? else null
            5 -> {
                val value = state!!.value as Boolean
                value
            }
            6 -> state!!.value as StateModel?
            7 -> {
                val current = state!!
                current.value = !(current.value as Boolean)
                Unit
            }
            else -> {
                val unit = Unit
                state!!.value = unit
                unit
            }
        }
    }
}
