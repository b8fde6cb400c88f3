/*
 * Compose slot lambdas that each draw one fixed text label through a5_2.b, chosen by actualTag.
 */
package app.report.egg

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import material.MaterialThemeKt
import kotlin.jvm.functions.Function3
import T.a5_2

// Content of the "Export Excel" elevated button (0) and of the "Production Report" tab (1).
class ReportSlots(val actualTag: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Two shared instances; any tag other than 0 behaves like TAB.
     */
    companion object {
        @JvmField
        val ELEVATED_BUTTON = ReportSlots(0)

        @JvmField
        val TAB = ReportSlots(1)
    }

    /**
     * self is never read; only the composer and the changed flags are used.
     */
    override operator fun invoke(self: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (actualTag) {
            0 -> {
                // Tests only bit 0 (force) and bit 4; the label is skipped when bit 4 is set, bit
                // 0 is clear and the composer is skipping.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text colour comes from colorScheme.onPrimary as its raw Long value, and
                    // the style from typography.labelLarge.
                    a5_2.b(
                        "Export Excel", null, MaterialThemeKt.getColorScheme(composer, 0).onPrimary.value.toLong(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, MaterialThemeKt.getTypography(composer, 0).labelLarge,
                        composer, 6, 0, 65530
                    )
                }
            }

            else -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The tab label keeps the default colour and style but is padded by 4 dp on
                    // every side.
                    a5_2.b(
                        "Production Report", Modifier.padding(4.dp), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068
                    )
                }
            }
        }
        // A composable lambda returns Unit, which is boxed as Any? to fit Function3.
        return Unit
    }
}
