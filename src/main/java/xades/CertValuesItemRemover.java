/*
 * Deletes, as a Consumer, the element at an Integer position from one of the two certificate lists
 * of a CertificateValuesTypeImpl, with the list fixed by index at construction.
 */
package xades;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertValuesItemRemover implements Consumer {
    public final int index;
    public final CertificateValuesTypeImpl target;

    public CertValuesItemRemover(CertificateValuesTypeImpl certificateValuesTypeImpl, int i) {
        this.index = i;
        this.target = certificateValuesTypeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument must be a non-null Integer, because a null fails on unboxing and another
        // type fails the cast; index 0 picks OtherCertificate and any other index
        // EncapsulatedX509Certificate.
        switch (this.index) {
            case 0:
                this.target.removeOtherCertificate(((Integer) obj).intValue());
                return;
            default:
                this.target.removeEncapsulatedX509Certificate(((Integer) obj).intValue());
                return;
        }
    }
}
