/*
 * A row scope binding: the static field a holds the single scope instance, and a(scope, modifier)
 * gives the modifier a weight of 1 in that scope, so the element takes its share of the row's
 * remaining width. The field and the method share the name a, and Java tells them apart by use.
 */
package z;

import names.Real;

/** Compose foundation's RowScopeInstance; a(scope, modifier) is R8's weight(1f) outline. */
@Real("androidx/compose/foundation/layout/RowScopeInstance")
public abstract class W_2 implements androidx.compose.foundation.layout.RowScope {
    private W_2() {
    }

    @Real("INSTANCE")
    public static W_2 a;

    /** scope.weight(modifier, 1f, true). */
    @Real("layout/UiCalls#rowWeight")
    public static androidx.compose.ui.Modifier a(androidx.compose.foundation.layout.RowScope scope, androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }
}
