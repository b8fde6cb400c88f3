package app.zenverix

import B7.ComposeRecordScreens
import C3.ComposeSheets
import app.data.twoDigits
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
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
                // Flags 0x11 masked to 0x10 with a skipping composer mean the inputs are
                // unchanged, so this item's content is skipped.
                if ((changed and 0x11) == 0x10 && (composer as W.p).y()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(i0.o_2.a, 1.0f),
                        0.0f, 8.0f, 0.0f, 0.0f, 13
                    )
                    // The date is formatted in the device's default zone as day.month.year with
                    // two-digit day and month, e.g. 5 March 2024 becomes "05.03.2024".
                    val date = state.date;
                    val dateStr =
                        date?.atZone(ZoneId.systemDefault())?.toLocalDateTime()
                            .let { ldt ->
                                if (ldt == null) "" else "${ldt.dayOfMonth.twoDigits()}.${ldt.monthValue.twoDigits()}.${ldt.year}"
                            }
                    val composerImpl = composer as W.p
                    // The key passed to R must match the q(false) below; this group holds the
                    // remembered date callback.
                    composerImpl.R(624059443)
                    val onEventChanged = composerImpl.f(onEvent)
                    var rememberedValue = composerImpl.H()
                    // The callback is rebuilt only when onEvent changes or nothing was stored yet,
                    // so the field keeps the same lambda across recompositions.
                    if (onEventChanged || rememberedValue === W.l_2.a) {
                        rememberedValue = { selectedDate: Instant -> onEvent(SetDate(selectedDate)) }
                        composerImpl.b0(rememberedValue)
                    }
                    val onDateChanged = rememberedValue as (Instant) -> Unit
                    composerImpl.q(false)
                    ComposeRecordScreens(
                        modifier = modifier,
                        label = "Date",
                        value = dateStr,
                        onValueChanged = onDateChanged,
                        composer = composerImpl,
                        changed = 54,
                    )
                }
                return
            }

            else -> {
                // Same skip rule as the date item; unchanged inputs reuse the earlier content.
                if ((changed and 0x11) == 0x10 && (composer as W.p).y()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(i0.o_2.a, 1.0f),
                        0.0f, 8.0f, 0.0f, 0.0f, 13
                    )
                    val notes = state.notes;
                    val composerImpl = composer as W.p
                    // Group opened here is closed by q(false) after the remembered notes callback.
                    composerImpl.R(624177840)
                    val onEventChanged = composerImpl.f(onEvent)
                    var rememberedValue = composerImpl.H()
                    // The notes callback is rebuilt only when onEvent changes or on first
                    // composition.
                    if (onEventChanged || rememberedValue === W.l_2.a) {
                        rememberedValue = { text: String -> onEvent(SetNotes(text)) }
                        composerImpl.b0(rememberedValue)
                    }
                    val onNotesChanged = rememberedValue as (String) -> Unit
                    composerImpl.q(false)
                    // A null notes value is shown as an empty field.
                    ComposeSheets(
                        modifier = modifier,
                        label = "Notes",
                        secondaryLabel = null,
                        placeholder = "Enter notes",
                        value = notes ?: "",
                        onValueChanged = onNotesChanged,
                        error = false,
                        errorCode = 1,
                        composer = composerImpl,
                        changed = 0xD86036,
                        defaultsChanged = 4
                    )
                }
                return
            }
        }
    }
}
