/*
 * Four-argument lazy item lambda that casts its untyped arguments and either skips its group or
 * emits Placeholders.ComposeDialogs.
 */
package app.premium

import androidx.compose.runtime.Composer
import ui.Placeholders

object LazyItemContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        scope as androidx.compose.foundation.lazy.a_2
        (index as Number).toInt()
        composer as Composer
        val flags = (changed as Number).toInt()
        // Skips only when bit 0x80 is set, bit 0x01 is clear and the composer allows skipping.
        if ((flags and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Placeholders.ComposeDialogs(0, composer)
        }
        return Unit
    }
}
