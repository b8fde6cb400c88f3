package layout;

import androidx.compose.foundation.layout.BoxScope;

/**
 * The BoxScope of Box's content (compose-foundation's internal BoxScopeInstance).
 */
public final class BoxScopeInstance {
    public static final BoxScope INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    private BoxScopeInstance() {
    }
}
