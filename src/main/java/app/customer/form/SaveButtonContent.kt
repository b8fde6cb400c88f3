/*
 * Button body that shows the fixed text Save and skips recomposition when the composer allows it.
 */
package app.customer.form

import androidx.compose.runtime.Composer
import material.TextKt.Text as TextComposable
import androidx.compose.foundation.layout.RowScope as ButtonScope

object SaveButtonContent : Function3<ButtonScope, Composer, Int, Unit> {
    override operator fun invoke(composable: ButtonScope, composer: Composer, i: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i and 0x11) == 16 && composer.skipping) {
            // With i = 16, i and 0x11 is 16, so a skipping composer jumps to the group end. With i
            // = 0 or 17 the text is always drawn.
            composer.skipToGroupEnd()
        } else {
            TextComposable(
                "Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }
}
