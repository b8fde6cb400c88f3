/*
 * Draws one row of the add-expense form inside a lazy list item, choosing the row by kind: 0 is
 * the date, 1 the category dropdown, 2 the amount, and any other kind the notes. Every row builds
 * its displayed text from the captured state. It hands ComposeSheets a change callback kept in the
 * composer's remembered slot, so the same callback object survives recompositions until its inputs
 * change. A row skips its whole body through skipToGroupEnd when the passed flags masked with 0x11
 * equal 16 and the composer is skipping.
 */
package app.expense

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.formatDatePart
import app.sale.action.FieldCallbackAdapter
import app.sheets.ComposeSheets
import java.time.LocalDateTime
import java.time.ZoneId

class AddExpenseItems(
    val state: AddExpenseRecordUiState,
    val onAction: (Any?) -> Unit,
    val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        val p2 = composer
        when (kind) {
            // Date field
            0 -> {
                if ((intValue and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0F).padding(top = 8.dp)
                    val g = state.date
                    val s1 = if (g == null) {
                        ""
                    } else {
                        // The instant is read in the device's default zone, so the shown day
                        // follows local time rather than UTC. Day and month go through
                        // formatDatePart, the year is appended as is, and the three parts are
                        // joined by dots.
                        val time = LocalDateTime.ofInstant(g, ZoneId.systemDefault())
                        val dayOfMonth = time.dayOfMonth
                        val monthValue = time.monthValue
                        formatDatePart(dayOfMonth) + "." + formatDatePart(monthValue) + "." + time.year
                    }
                    p2.startReplaceableGroup(-2062278070)
                    val c = onAction
                    val f = p2.changed(c)
                    var o4 = p2.rememberedValue()
                    // A new adapter is made only when onAction differs from the remembered one or
                    // nothing is stored yet. The replaceable group keeps this remembered slot
                    // apart from those of the other rows.
                    if (f || o4 == Composer.Empty) {
                        o4 = FieldCallbackAdapter(c, 8)
                        p2.updateRememberedValue(o4)
                    }
                    val k = o4 as (Any?) -> Unit
                    p2.endReplaceableGroup()
                    ComposeSheets.DateField(modifier, "Date", s1, k, p2, 0)
                }
            }
            // Category selector
            1 -> {
                if ((intValue and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0F).padding(top = 8.dp)
                    val j = state.selectedCategoryIndex
                    val i = state.categories
                    // selectedCategoryIndex must be -1 or a valid index into categories. -1 shows
                    // empty text and sets the flag below, while any other out-of-range value
                    // throws.
                    val s1 = if (j != -1) i[j].name else ""
                    val list = i.map { it.name }
                    val z = state.selectedCategoryIndex == -1
                    p2.startReplaceableGroup(-2062221588)
                    // The callback is keyed on state as well as onAction because it looks names up
                    // in the captured categories. Keying on onAction alone would keep matching
                    // names against an old list.
                    val h = p2.changed(state)
                    val c = onAction
                    val z1 = h or p2.changed(c)
                    var o4 = p2.rememberedValue()
                    if (z1 || o4 == Composer.Empty) {
                        o4 = AddExpenseCallbacks(state, c, 2)
                        p2.updateRememberedValue(o4)
                    }
                    val k = o4 as (Any?) -> Unit
                    p2.endReplaceableGroup()
                    ComposeSheets.DropdownSelector(modifier, s1, z, list, "Select Expense Category", k, p2, 0)
                }
            }
            // Amount field
            2 -> {
                if ((intValue and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Unlike the other rows, this one does not fill the width.
                    val modifier = Modifier.padding(top = 8.dp)
                    val cost = state.cost
                    val s1 = cost?.toString() ?: ""
                    // Cost 12.5 shows "12.5" with the flag false. Null shows empty text and 0.0
                    // shows "0.0", both with the flag true.
                    val z = cost == null || cost <= 0.0F
                    p2.startReplaceableGroup(-2062186859)
                    val c = onAction
                    val f2 = p2.changed(c)
                    var o4 = p2.rememberedValue()
                    if (f2 || o4 == Composer.Empty) {
                        o4 = FieldCallbackAdapter(c, 9)
                        p2.updateRememberedValue(o4)
                    }
                    val k = o4 as (Any?) -> Unit
                    p2.endReplaceableGroup()
                    ComposeSheets.InputField(modifier, "Expense Amount", null, s1, "Enter expense amount", k, z, 9, p2, 0)
                }
            }
            // Notes field
            else -> {
                if ((intValue and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0F).padding(top = 8.dp)
                    val h = state.notes
                    // Null notes display as empty text, and the flag passed is always false.
                    val s1 = h ?: ""
                    p2.startReplaceableGroup(-2062151525)
                    val c = onAction
                    val f = p2.changed(c)
                    var o4 = p2.rememberedValue()
                    if (f || o4 == Composer.Empty) {
                        o4 = FieldCallbackAdapter(c, 10)
                        p2.updateRememberedValue(o4)
                    }
                    val k = o4 as (Any?) -> Unit
                    p2.endReplaceableGroup()
                    ComposeSheets.InputField(modifier, "Notes", null, s1, "Enter notes", k, false, 1, p2, 0)
                }
            }
        }
    }
}
