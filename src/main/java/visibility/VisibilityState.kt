/*
 * Keeps the chart section's visibility in snapshot state, visible unless built with false; reading
 * visible during composition subscribes the reader to changes.
 */
package visibility

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Whether the sales list (app.sales.SaleListContent mode 0) shows its chart section above the
 * list; a snapshot state, so toggling it recomposes the list.
 */
class VisibilityState(initiallyVisible: Boolean = true) {
    var visible: Boolean by mutableStateOf(initiallyVisible)
}
