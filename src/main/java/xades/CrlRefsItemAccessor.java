/*
 * Turns an Integer position into a CRLRef of a CRLRefsTypeImpl: the existing one or a newly
 * inserted one, as index chooses.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;

public final class CrlRefsItemAccessor implements Function {
    public final int index;
    public final CRLRefsTypeImpl target;

    public CrlRefsItemAccessor(CRLRefsTypeImpl cRLRefsTypeImpl, int i) {
        this.index = i;
        this.target = cRLRefsTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Index 0 reads; any other index inserts.
        switch (this.index) {
            case 0:
                return this.target.getCRLRefArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewCRLRef(((Integer) obj).intValue());
        }
    }
}
