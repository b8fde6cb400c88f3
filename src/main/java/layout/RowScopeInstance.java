/*
 * Re-exports the library's single RowScope object as a static field, so row-scoped modifiers can
 * be called from Java.
 */
package layout;

import androidx.compose.foundation.layout.RowScope;

/**
 * The RowScope of Row's content (compose-foundation's internal RowScopeInstance).
 */
public final class RowScopeInstance {
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeInstance() {
    }
}
