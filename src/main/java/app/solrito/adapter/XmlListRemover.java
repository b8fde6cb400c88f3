/*
 * Removes one entry, by Integer index, from a list on the target. The kind decides which list: 0
 * uses the Signature object list, 1 the SignedInfo reference list, and any other kind the
 * Transform XPath list.
 */
package app.solrito.adapter;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XmlListRemover implements Consumer {
    public final int kind;
    public final XmlComplexContentImpl target;

    /**
     * The target's runtime class must match kind, because accept casts to the class that kind
     * selects.
     */
    public XmlListRemover(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.target = xmlComplexContentImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                ((SignatureTypeImpl) this.target).removeObject(intValue);
                return;
            case 1:
                ((SignedInfoTypeImpl) this.target).removeReference(intValue);
                return;
            default:
                ((TransformTypeImpl) this.target).removeXPath(intValue);
                return;
        }
    }
}
