/*
 * Reads of instance become RowScopeInstance.INSTANCE. fillRemaining, declared static, moves to
 * layout/UiCalls.rowWeight with the same descriptor, so that helper takes the scope and modifier
 * explicitly and must be on Remap's classpath.
 */
package layout;

import names.Real;

/** compose-foundation's RowScopeInstance. */
@Real("androidx/compose/foundation/layout/RowScopeInstance")
public abstract class RowScopeImpl implements androidx.compose.foundation.layout.RowScope {
    @Real("INSTANCE")
    public static RowScopeImpl instance;

    /** scope.weight(modifier, 1f, true). */
    @Real("layout/UiCalls#rowWeight")
    public static androidx.compose.ui.Modifier fillRemaining(androidx.compose.foundation.layout.RowScope scope, androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }
}
