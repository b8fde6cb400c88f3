/*
 * An IntFunction whose kind picks a static TransformTypeImpl call: q for kind 0 and r for any
 * other kind. The int argument is passed through unchanged.
 */
package app.solrito.adapter;

import java.util.function.IntFunction;

import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XPathArrayFactory implements IntFunction {
    public final int kind;

    public XPathArrayFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        switch (this.kind) {
            case 0:
                return TransformTypeImpl.q(i);
            default:
                return TransformTypeImpl.r(i);
        }
    }
}
