/*
 * Turns an Integer position into an OCSPRef of an OCSPRefsTypeImpl, read when index is 0 and
 * otherwise newly inserted at that position.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;

public final class OcspRefsItemAccessor implements Function {
    public final int index;
    public final OCSPRefsTypeImpl target;

    public OcspRefsItemAccessor(OCSPRefsTypeImpl oCSPRefsTypeImpl, int i) {
        this.index = i;
        this.target = oCSPRefsTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Default covers every non-zero index, so an unexpected index behaves as an insert rather
        // than failing.
        switch (this.index) {
            case 0:
                return this.target.getOCSPRefArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewOCSPRef(((Integer) obj).intValue());
        }
    }
}
