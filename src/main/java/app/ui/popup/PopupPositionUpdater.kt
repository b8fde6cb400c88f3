/*
 * When called, computes a popup's position from its anchor bounds, window size and content size,
 * using the provider and layout direction held by PopupPositionSource. The result is written as a
 * Long into a shared holder rather than returned.
 */
package app.ui.popup

import androidx.compose.ui.unit.IntRect
import kotlin.jvm.internal.Ref

class PopupPositionUpdater(
    val resultHolder: Ref.LongRef,
    val positionProviderHolder: PopupPositionSource,
    val anchorBounds: IntRect,
    val windowSize: Long,
    val popupSize: Long
) : () -> Unit {
    override fun invoke(): Unit {
        val position = positionProviderHolder.positionProvider.calculatePosition(
            anchorBounds = anchorBounds,
            windowSize = windowSize,
            layoutDirection = positionProviderHolder.parentLayoutDirection,
            popupContentSize = popupSize
        )
        // Invoke returns Unit, so callers must read element from the holder after calling to get
        // the position.
        resultHolder.element = position
    }
}
