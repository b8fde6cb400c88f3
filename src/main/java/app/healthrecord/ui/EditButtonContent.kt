/*
 * Composable body for a row-scoped slot that draws the bold word Edit, and skips the work when the
 * composer allows it.
 */
package app.healthrecord.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import material.TextKt
import androidx.compose.runtime.Composer

/**
 * Content of the "Edit" text button.
 */
object EditButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        i: Int
    ) {
        // It skips only when i has bit 16 set, bit 1 clear and the composer is skipping. For
        // example, i = 16 can skip, while i = 17 or i = 0 always draws.
        if ((i and 17) != 16 || !composer.skipping) {
            TextKt.Text("Edit", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
            return
        }
        composer.skipToGroupEnd()
    }
}
