/*
 * Supplies the auto-mirrored right arrow through a static getter, so the arrow points the other
 * way in right-to-left layouts.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The trailing arrow of the compiled-form cards (app.ui.composables2.CardContentLambda). */
object CardIcons {
    @JvmStatic
    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
