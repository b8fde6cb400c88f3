/*
 * Holds the BoxScopeInstance singleton in the static field a; its align method, also named a,
 * places a child within the box.
 */
package androidx.compose.foundation.layout;

import names.Real;

/** Compose foundation's BoxScopeInstance. */
@Real("androidx/compose/foundation/layout/BoxScopeInstance")
public abstract class b_2 implements BoxScope {
    private b_2() {
    }

    @Real("INSTANCE")
    public static b_2 a;

    @Real("align")
    public abstract androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment);
}
