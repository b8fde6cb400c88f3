/*
 * Closes the composer's current group: true ends a node group, false a replace group, each through
 * ComposerImpl's public method.
 */
package runtime;

import androidx.compose.runtime.ComposerImpl;

/** ComposerImpl's private end(isNode), which its public endNode and endReplaceGroup call. */
public final class ComposerEnd {
    private ComposerEnd() {
    }

    public static void end(ComposerImpl composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
