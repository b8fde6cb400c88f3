/*
 * Joins two modifiers into one chain, with outer before inner. Every query and fold delegates to
 * both halves, so nested instances still read as one ordered list.
 */
package app.ui.modifiers

import androidx.compose.ui.Modifier

class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier,
) : Modifier {
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.any(predicate) || inner.any(predicate)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    /**
     * Folds from the outer end: with outer A and inner B, the result is
     * operation(operation(initial, A), B).
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        val o = outer.foldIn(initial, operation)

        return inner.foldIn(o, operation)
    }

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Lists elements in foldIn order, so outer A and inner B print as [A, B].
     */
    override fun toString(): String = "[" + foldIn("") { str, element ->
        if (str.isEmpty()) element.toString() else "$str, $element"
    } + "]"
}
