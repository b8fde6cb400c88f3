/*
 * Holds two fixed composable button labels in static fields, each a single Text drawn in a
 * RowScope as button content.
 */
package invitations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The labels of a pending invitation's two buttons on the select farm screen (ListItemRenderer's
 * invitation rows): Accept joins the farm, Decline turns the invitation down.
 */
object InvitationButtonLabels {
    @JvmField
    val accept: @Composable RowScope.() -> Unit = { Text("Accept") }

    @JvmField
    val decline: @Composable RowScope.() -> Unit = { Text("Decline") }
}
