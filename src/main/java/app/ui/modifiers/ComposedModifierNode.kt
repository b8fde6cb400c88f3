package app.ui.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import H0.T_2

/**
 * Holds a composable factory block that is expanded into a modifier when the node is materialized.
 */
class ComposedModifierNode(
    val block: @Composable Modifier.() -> Modifier,
) : T_2(), Modifier.Element
