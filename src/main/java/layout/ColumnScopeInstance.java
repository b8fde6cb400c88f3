package layout;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * The ColumnScope of Column's content (compose-foundation's internal ColumnScopeInstance).
 */
public final class ColumnScopeInstance {
    public static final ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private ColumnScopeInstance() {
    }
}
