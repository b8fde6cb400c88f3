/*
 * Holds ComposeUiNode's node factory and four node setters as public, mutable static function
 * fields: one Function0 and four Function2. Nothing here assigns them, so each reads as null until
 * it is set elsewhere.
 */
package G0;

import names.Real;

/** ComposeUiNode.Companion's constructor and setters, through the project's node.NodeSetters (their values). */
@Real("node/NodeSetters")
public final class j_2 {
    private j_2() {
    }

    @Real("Constructor")
    public static kotlin.jvm.functions.Function0 b;

    @Real("SetModifier")
    public static kotlin.jvm.functions.Function2 d;

    @Real("SetResolvedCompositionLocals")
    public static kotlin.jvm.functions.Function2 f;

    @Real("SetMeasurePolicy")
    public static kotlin.jvm.functions.Function2 g;

    @Real("SetCompositeKeyHash")
    public static kotlin.jvm.functions.Function2 j;
}
