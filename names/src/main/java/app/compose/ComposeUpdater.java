/*
 * Exposes updateChangedFlags under its own name; it turns a packed changed-flags int into the one
 * passed onward. W.d_2.Y carries the same @Real target.
 */
package app.compose;

import names.Real;

/** Compose's RecomposeScopeImplKt. */
@Real("androidx/compose/runtime/RecomposeScopeImplKt")
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    @Real("updateChangedFlags")
    public static int updateChangedFlags(int flags) {
        throw new AssertionError();
    }
}
