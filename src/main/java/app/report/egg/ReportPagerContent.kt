/*
 * Composable lambda body shared by several table grids and a horizontal pager, chosen by
 * actualTag. Tags 0 to 3 draw one grid cell: row 0 shows a header string from items, and each
 * later row r shows column c of groups[r - 1]. Any other tag reads second as a pager page index
 * and shows one of four page composables. The changed-bit bookkeeping lets Compose skip a cell
 * whose row and column did not change.
 */
package app.report.egg

import androidx.compose.runtime.Composer
import app.flock.ui.FlockDetailUiState
import kotlin.jvm.functions.Function4
import pages.SubscriptionUtils
import app.ui.records.RecordScreens
import records.SetEggWeightInGram
import app.ui.compose.ScreenComposables
import table.EditPreferencesEvent

/**
 * items and groups are untyped and are cast per tag: a header list and a list of row lists for
 * grid tags, or a FlockDetailUiState and a String for the pager.
 */
class ReportPagerContent(
    val items: Any?,
    val groups: Any?,
    val actualTag: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * first is the row, second the column, then the Composer and the caller's changed flags.
     */
    override fun invoke(first: Any?, second: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (actualTag) {
            2 -> {
                val compartments = (first as Number).toInt()
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var i = changed
                // Bits 1–3 describe the row; if the caller left them zero, the composer is asked,
                // and 0b0100 records "different" while 0b0010 records "same".
                if (changed and 0b0110 == 0) {
                    i = changed or if (composer.changed(compartments)) 0b0100 else 0b0010
                }
                // Bits 4–6 do the same for the column, using 0b100000 for different and 0b010000
                // for same.
                if (changed and 0b110000 == 0) {
                    i = i or if (composer.changed(index)) 0b100000 else 0b010000
                }
                // Skips only when bit 0 (force) is clear and bits 1, 4 and 7 are all set; for
                // example, changed = 0 with an unchanged row and column gives i = 0b010010, bit 7
                // stays clear, and the cell is drawn again.
                if (i and 0b10010011 == 0b10010010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compartments == 0) {
                    // Header and data branches use different replace-group keys so Compose never
                    // reuses one branch's slots for the other.
                    composer.startReplaceGroup(1849592050)
                    ((items as List<*>).getOrNull(index) as String?)?.let { EditPreferencesEvent.HeaderCell(it, composer, 0) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1849704456)
                    // Rows are offset by one because row 0 is the header, so row 3 reads
                    // groups[2]; an out-of-range row or column, or a null cell, draws nothing, but
                    // a non-List row or a non-String cell throws ClassCastException.
                    val row = (groups as List<*>).getOrNull(compartments - 1) as List<*>?
                    (row?.getOrNull(index) as String?)?.let { EditPreferencesEvent.DataCell(it, null, composer, 0b110000) }
                    composer.endReplaceGroup()
                }
                return Unit
            }

            // Same cell logic as tag 2, differing only in the replace-group keys, which keep each
            // grid's groups distinct.
            1 -> {
                val compartments = (first as Number).toInt()
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var i = changed
                if (changed and 0b0110 == 0) {
                    i = changed or if (composer.changed(compartments)) 0b0100 else 0b0010
                }
                if (changed and 0b110000 == 0) {
                    i = i or if (composer.changed(index)) 0b100000 else 0b010000
                }
                if (i and 0b10010011 == 0b10010010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compartments == 0) {
                    composer.startReplaceGroup(881894378)
                    ((items as List<*>).getOrNull(index) as String?)?.let { EditPreferencesEvent.HeaderCell(it, composer, 0) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(882006784)
                    val row = (groups as List<*>).getOrNull(compartments - 1) as List<*>?
                    (row?.getOrNull(index) as String?)?.let { EditPreferencesEvent.DataCell(it, null, composer, 0b110000) }
                    composer.endReplaceGroup()
                }
                return Unit
            }

            // Same cell logic again, with its own group keys.
            3 -> {
                val compartments = (first as Number).toInt()
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var i = changed
                if (changed and 0b0110 == 0) {
                    i = changed or if (composer.changed(compartments)) 0b0100 else 0b0010
                }
                if (changed and 0b110000 == 0) {
                    i = i or if (composer.changed(index)) 0b100000 else 0b010000
                }
                if (i and 0b10010011 == 0b10010010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compartments == 0) {
                    composer.startReplaceGroup(-1650411406)
                    ((items as List<*>).getOrNull(index) as String?)?.let { EditPreferencesEvent.HeaderCell(it, composer, 0) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1650299000)
                    val row = (groups as List<*>).getOrNull(compartments - 1) as List<*>?
                    (row?.getOrNull(index) as String?)?.let { EditPreferencesEvent.DataCell(it, null, composer, 0b110000) }
                    composer.endReplaceGroup()
                }
                return Unit
            }

            // Same cell logic again, with its own group keys.
            0 -> {
                val compartments = (first as Number).toInt()
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var i = changed
                if (changed and 0b0110 == 0) {
                    i = changed or if (composer.changed(compartments)) 0b0100 else 0b0010
                }
                if (changed and 0b110000 == 0) {
                    i = i or if (composer.changed(index)) 0b100000 else 0b010000
                }
                if (i and 0b10010011 == 0b10010010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (compartments == 0) {
                    composer.startReplaceGroup(658965620)
                    ((items as List<*>).getOrNull(index) as String?)?.let { EditPreferencesEvent.HeaderCell(it, composer, 0) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(659078026)
                    val row = (groups as List<*>).getOrNull(compartments - 1) as List<*>?
                    (row?.getOrNull(index) as String?)?.let { EditPreferencesEvent.DataCell(it, null, composer, 0b110000) }
                    composer.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                // Pages of the horizontal pager
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                // Pages 0–3 each get their own content; any other index opens an empty group.
                when (index) {
                    0 -> composer.startReplaceGroup(1536883029).also { SubscriptionUtils.Content(0, composer) }
                    // A null flockIdHex is passed on as an empty string.
                    1 -> composer.startReplaceGroup(1536884546).also { SetEggWeightInGram.Content((items as FlockDetailUiState).flockIdHex ?: "", composer, 0) }
                    2 -> composer.startReplaceGroup(1536887412).also { ScreenComposables.Content(0, composer) }
                    3 -> composer.startReplaceGroup(1536888880).also { RecordScreens.ExportButtons(groups as String, (items as FlockDetailUiState).isFemale, composer, 0) }
                    else -> composer.startReplaceGroup(398978173)
                }
                // Each branch above opens exactly one group, including the fallback, so this
                // single call balances it.
                composer.endReplaceGroup()
                return Unit
            }
        }
    }
}
