/*
 * Writes into a TransformTypeImpl's XPath list as a BiConsumer taking an Integer index and a
 * value. Kind 0 replaces the string at that index, kind 1 inserts a string there, and any other
 * kind replaces the entry with a typed XmlString.
 */
package app.solrito.adapter;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XPathArrayWriter implements BiConsumer {
    public final int kind;
    public final TransformTypeImpl transform;

    public XPathArrayWriter(TransformTypeImpl transformTypeImpl, int i) {
        this.kind = i;
        this.transform = transformTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // The value must be a String here, and any other type throws ClassCastException.
                this.transform.setXPathArray(intValue, (String) obj2);
                return;
            case 1:
                this.transform.insertXPath(intValue, (String) obj2);
                return;
            default:
                // This branch needs an XmlString, not a plain String, so callers must match the
                // value type to the kind.
                this.transform.xsetXPathArray(intValue, (XmlString) obj2);
                return;
        }
    }
}
