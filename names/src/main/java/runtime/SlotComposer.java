/*
 * An abstract Composer binding that exposes the skipping state, the current composition-local map
 * and the private end step, where end(true) closes a node group and end(false) a replace group.
 */
package runtime;

import names.Real;

/** Compose's ComposerImpl. */
@Real("androidx/compose/runtime/ComposerImpl")
public abstract class SlotComposer implements androidx.compose.runtime.Composer {
    @Real("getSkipping")
    public abstract boolean isSkipping();

    @Real("getCurrentCompositionLocalMap")
    public abstract androidx.compose.runtime.CompositionLocalMap currentLocals();

    /** The private end(isNode) that endNode and endReplaceGroup inline to. */
    @Real("runtime/ComposerEnd#end")
    public abstract void end(boolean isNode);
}
