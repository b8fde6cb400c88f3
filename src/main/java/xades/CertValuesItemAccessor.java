/*
 * Wraps a CertificateValuesTypeImpl as a Function from an Integer position to an element, where
 * index picks read or insert for the OtherCertificate list, or read or insert for the
 * EncapsulatedX509Certificate list.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertValuesItemAccessor implements Function {
    public final int index;
    public final CertificateValuesTypeImpl target;

    public CertValuesItemAccessor(CertificateValuesTypeImpl certificateValuesTypeImpl, int i) {
        this.index = i;
        this.target = certificateValuesTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Indices 0 to 2 are matched exactly; 3 and any other value, such as 7 or -1, insert a new
        // EncapsulatedX509Certificate.
        switch (this.index) {
            case 0:
                return this.target.getOtherCertificateArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewOtherCertificate(((Integer) obj).intValue());
            case 2:
                return this.target.getEncapsulatedX509CertificateArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewEncapsulatedX509Certificate(((Integer) obj).intValue());
        }
    }
}
