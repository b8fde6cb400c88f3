/*
 * Modifier element that holds a composable block mapping a Modifier to a Modifier, and reports no
 * inspector info.
 */
package app.ui.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo

class ComposedModifierNode(
    val block: @Composable Modifier.() -> Modifier,
) : InspectorValueInfo(NoInspectorInfo), Modifier.Element
