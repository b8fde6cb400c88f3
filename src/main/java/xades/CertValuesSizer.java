/*
 * Reports, as a Supplier, the current length of one certificate list of a
 * CertificateValuesTypeImpl, boxed as an Integer.
 */
package xades;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertValuesSizer implements Supplier {
    public final int index;
    public final CertificateValuesTypeImpl target;

    public CertValuesSizer(CertificateValuesTypeImpl certificateValuesTypeImpl, int i) {
        this.index = i;
        this.target = certificateValuesTypeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Index 0 counts OtherCertificate entries and any other index EncapsulatedX509Certificate
        // entries; the count is read from the target on each get call and is not cached.
        switch (this.index) {
            case 0:
                return Integer.valueOf(this.target.sizeOfOtherCertificateArray());
            default:
                return Integer.valueOf(this.target.sizeOfEncapsulatedX509CertificateArray());
        }
    }
}
