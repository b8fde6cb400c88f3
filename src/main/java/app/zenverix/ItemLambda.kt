/*
 * Renders either the date field or the notes field of the feed form in a lazy list, and turns user
 * edits into SetDate or SetNotes actions sent to onEvent. Each branch skips when the changed bits
 * and the composer allow it. Otherwise it stores a callback and passes it to a ComposeSheets
 * widget. Unlike the feed items, kind is given directly as a constructor argument.
 */
package app.zenverix

import app.sheets.ComposeSheets
import app.util.formatDatePart
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId

// kind 0 shows the date field, any other kind the notes field.
internal class ItemLambda(
    private val state: AddZenveRixRecordUiState,
    private val onEvent: (Action) -> Unit,
    private val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(top = 8.0f.dp)
                    val date = state.date;
                    // The Instant is shown in the system default time zone, so one stored date can
                    // appear as different days on devices in different zones. Day and month go
                    // through formatDatePart and are joined to the year with dots.
                    val dateStr =
                        date?.atZone(ZoneId.systemDefault())?.toLocalDateTime()
                            .let { ldt ->
                                if (ldt == null) "" else "${formatDatePart(ldt.dayOfMonth)}.${formatDatePart(ldt.monthValue)}.${ldt.year}"
                            }
                    val composerImpl = composer as W.p
                    composerImpl.R(624059443)
                    // Only onEvent is checked here, since the callback captures nothing else; a
                    // changed date or state does not rebuild it.
                    val onEventChanged = composerImpl.f(onEvent)
                    var rememberedValue = composerImpl.H()
                    if (onEventChanged || rememberedValue === W.l_2.a) {
                        // The picked Instant is forwarded as is, with no zone conversion.
                        rememberedValue = { selectedDate: Instant -> onEvent(SetDate(selectedDate)) }
                        composerImpl.b0(rememberedValue)
                    }
                    val onDateChanged = rememberedValue as (Instant) -> Unit
                    composerImpl.endReplaceGroup()
                    ComposeSheets.DateField(
                        modifier,
                        "Date",
                        dateStr,
                        onDateChanged,
                        composerImpl,
                        54,
                    )
                }
                return
            }

            else -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(top = 8.0f.dp)
                    val notes = state.notes;
                    val composerImpl = composer as W.p
                    composerImpl.R(624177840)
                    val onEventChanged = composerImpl.f(onEvent)
                    var rememberedValue = composerImpl.H()
                    if (onEventChanged || rememberedValue === W.l_2.a) {
                        rememberedValue = { text: String -> onEvent(SetNotes(text)) }
                        composerImpl.b0(rememberedValue)
                    }
                    val onNotesChanged = rememberedValue as (String) -> Unit
                    composerImpl.endReplaceGroup()
                    // Null notes show as an empty field. The callback only takes a String, so
                    // edits send text and never null; a cleared field sends an empty string.
                    ComposeSheets.InputField(
                        modifier,
                        "Notes",
                        null,
                        notes ?: "",
                        "Enter notes",
                        onNotesChanged,
                        false,
                        1,
                        composerImpl,
                        0xD86036,
                    )
                }
                return
            }
        }
    }
}
