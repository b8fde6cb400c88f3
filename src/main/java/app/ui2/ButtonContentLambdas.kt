/*
 * Draws button label text. Index 0 renders "Add New" with default styling, and any other index
 * renders "Save" in the theme's onPrimary color with labelLarge typography.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.runtime.Composer
import material.MaterialThemeKt
import material.TextKt as TextComposables

class ButtonContentLambdas constructor(val index: Int) :
    Function3<ButtonScope, Composer, Int, Unit> {
  override fun invoke(buttonScope: ButtonScope, composer: Composer, i: Int) {
    if (index == 0) {
      // When bits 0x11 of the change mask equal 16 and the composer is skipping, the label is not
      // redrawn. For example, i = 16 gives 16 & 17 = 16 and skips, while i = 17 redraws.
      if ((i and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        TextComposables.Text("Add New", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
      }
    } else {
      if ((i and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        TextComposables.Text("Save", null, MaterialThemeKt.getColorScheme(composer, 0).onPrimary.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialThemeKt.getTypography(composer, 0).labelLarge, composer, 6, 0, 65530)
      }
    }
  }

  companion object {
    @JvmField val ADD_NEW_BUTTON = ButtonContentLambdas(0)
    @JvmField val SAVE_BUTTON = ButtonContentLambdas(1)
  }
}
