/*
 * Maps Modifier.semantics to a. It takes the modifier to extend, whether descendants merge into
 * one node, and a Function1 that sets the properties.
 */
package N0;

import names.Real;

/** Compose ui's SemanticsModifierKt. */
@Real("androidx/compose/ui/semantics/SemanticsModifierKt")
public final class m_2 {
    private m_2() {
    }

    @Real("semantics")
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        throw new AssertionError();
    }
}
