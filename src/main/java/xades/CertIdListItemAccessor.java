/*
 * Adapts one CertIDListTypeImpl to a java.util.function.Function over Integer positions, where
 * index decides whether apply reads the Cert at that position or inserts a new one there.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;

public final class CertIdListItemAccessor implements Function {
    public final int index;
    public final CertIDListTypeImpl target;

    public CertIdListItemAccessor(CertIDListTypeImpl certIDListTypeImpl, int i) {
        this.index = i;
        this.target = certIDListTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Index 0 reads; every other value, negative ones included, inserts.
        switch (this.index) {
            case 0:
                return this.target.getCertArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewCert(((Integer) obj).intValue());
        }
    }
}
