/*
 * Static Kotlin function handles, mapped by @Real onto the layout node's constructor and its
 * measure-policy, composition-locals, key-hash and modifier setters. The Function2 setters fit the
 * block of NodeUpdater.update and the setter of ComposeHelpers.applyKeyHash.
 */
package node;

import names.Real;

/** The app's node.NodeSetters (ComposeUiNode.Companion's constructor and setters). */
@Real("node/NodeSetters")
public final class NodeOperations {
    private NodeOperations() {
    }

    @Real("Constructor")
    public static kotlin.jvm.functions.Function0 factory;

    @Real("SetMeasurePolicy")
    public static kotlin.jvm.functions.Function2 setMeasurePolicy;

    @Real("SetResolvedCompositionLocals")
    public static kotlin.jvm.functions.Function2 setLocals;

    @Real("SetCompositeKeyHash")
    public static kotlin.jvm.functions.Function2 setCompositeKeyHash;

    @Real("SetModifier")
    public static kotlin.jvm.functions.Function2 setModifier;
}
