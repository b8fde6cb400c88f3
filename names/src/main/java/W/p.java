/*
 * Exposes the ComposerImpl members these calls rely on, which must run in matching pairs. A group
 * opened by R is closed by q(false), and when y reports skipping, L jumps to the group's end. A
 * node is built by V, then by l with a factory if O is true or by e0 otherwise, and is closed by
 * q(true).
 */
package W;

import names.Real;

/** Compose's ComposerImpl. */
@Real("androidx/compose/runtime/ComposerImpl")
public abstract class p implements androidx.compose.runtime.Composer {
    @Real("=getCompoundKeyHash")
    public int P;

    /**
     * O is true while new groups are being inserted; only then must l create the node, rather than
     * e0 reusing one.
     */
    @Real("=getInserting")
    public boolean O;

    @Real("getSkipping")
    public abstract boolean y();

    @Real("skipToGroupEnd")
    public abstract void L();

    @Real("startReplaceGroup")
    public abstract void R(int key);

    /** The private end(isNode) that endNode and endReplaceGroup inline to. */
    @Real("runtime/ComposerEnd#end")
    public abstract void q(boolean isNode);

    @Real("rememberedValue")
    public abstract Object H();

    @Real("updateRememberedValue")
    public abstract void b0(Object value);

    @Real("changed")
    public abstract boolean f(Object value);

    @Real("changedInstance")
    public abstract boolean h(Object value);

    @Real("getCurrentCompositionLocalMap")
    public abstract g0_2 m();

    @Real("startReusableNode")
    public abstract void V();

    @Real("createNode")
    public abstract void l(kotlin.jvm.functions.Function0 factory);

    @Real("useNode")
    public abstract void e0();

    @Real("consume")
    public abstract Object k(androidx.compose.runtime.CompositionLocal local);
}
