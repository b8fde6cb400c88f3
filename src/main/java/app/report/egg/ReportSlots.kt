package app.report.egg

import T.Q
import T.T_2
import T.a5_2
import T.i5_2
import T.j5_2
import androidx.compose.runtime.Composer
import app.ui.modifiers.o_2
import kotlin.jvm.functions.Function3

// Content of the "Export Excel" elevated button (0) and of the "Production Report" tab (1).
class ReportSlots(val actualTag: Int) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val ELEVATED_BUTTON = ReportSlots(0)

        @JvmField
        val TAB = ReportSlots(1)
    }

    /**
     * Composable lambda body; actualTag picks which slot content is emitted.
     */
    override operator fun invoke(self: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (actualTag) {
            0 -> {
                // Bits 0x11 equal to 16 mean no inputs changed, so when the composer allows
                // skipping, the content is skipped.
                if (changed and 0x11 == 16 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    // Label styled from the values read through the composer; 6 and 65530 are the
                    // changed and default masks passed along.
                    a5_2.b(
                        "Export Excel", null, ((composer as W.p).k(T_2.a) as Q).b, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((composer as W.p).k(j5_2.a) as i5_2).m,
                        composer, 6, 0, 65530
                    )
                }
            }

            else -> {
                if (changed and 0x11 == 16 && (composer as W.p).y()) {
                    (composer as W.p).L()
                } else {
                    // Label with 4 of padding; the trailing masks mark which arguments take
                    // defaults.
                    a5_2.b(
                        "Production Report", androidx.compose.foundation.layout.a_2.i(o_2.a, 4), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068
                    )
                }
            }
        }
        // Function3 requires a return value, so Unit is returned explicitly.
        return Unit
    }
}
