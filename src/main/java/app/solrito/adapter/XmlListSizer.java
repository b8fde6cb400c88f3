/*
 * Reports the length of one list on the target as a Supplier, using the same kind mapping as
 * XmlListRemover: 0 for objects, 1 for references, and any other kind for XPaths.
 */
package app.solrito.adapter;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class XmlListSizer implements Supplier {
    public final int kind;
    public final XmlComplexContentImpl target;

    /**
     * As in XmlListRemover, kind must match the target's class, or get throws on the cast.
     */
    public XmlListSizer(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.target = xmlComplexContentImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The int is autoboxed here. The other branches box explicitly with
                // Integer.valueOf, which gives the same Integer result.
                return ((SignatureTypeImpl) this.target).sizeOfObjectArray();
            case 1:
                return Integer.valueOf(((SignedInfoTypeImpl) this.target).sizeOfReferenceArray());
            default:
                return Integer.valueOf(((TransformTypeImpl) this.target).sizeOfXPathArray());
        }
    }
}
