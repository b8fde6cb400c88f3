/*
 * True for any element that is not a ComposedModifierNode, so all() with it holds only when no
 * element is one.
 */
package app.ui.modifiers

import androidx.compose.ui.Modifier

object IsNotComposedPredicate : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element) = element !is ComposedModifierNode
}
