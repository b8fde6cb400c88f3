/*
 * Exposes a TransformTypeImpl's XPath list as a Function on an Integer index. Kind 0 returns the
 * string value, kind 1 returns the typed XMLBeans value, and any other kind inserts a new entry at
 * that index.
 */
package app.solrito.adapter;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XPathArrayAccessor implements Function {
    public final int kind;
    public final TransformTypeImpl transform;

    public XPathArrayAccessor(TransformTypeImpl transformTypeImpl, int i) {
        this.kind = i;
        this.transform = transformTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The index is unboxed before dispatch, so a null argument throws whatever the kind is.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.transform.getXPathArray(intValue);
            case 1:
                return this.transform.xgetXPathArray(intValue);
            default:
                return this.transform.insertNewXPath(intValue);
        }
    }
}
