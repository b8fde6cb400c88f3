/*
 * Replaces, as a BiConsumer, the element at a given position in one of the two certificate lists
 * of a CertificateValuesTypeImpl; the first argument is the Integer position and the second is the
 * new element.
 */
package xades;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertValuesItemSetter implements BiConsumer {
    public final int index;
    public final CertificateValuesTypeImpl target;

    public CertValuesItemSetter(CertificateValuesTypeImpl certificateValuesTypeImpl, int i) {
        this.index = i;
        this.target = certificateValuesTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The second argument is cast to the list's element type, AnyType for index 0 and
        // EncapsulatedPKIDataType otherwise, so a mismatched value throws ClassCastException
        // before the target is called.
        switch (this.index) {
            case 0:
                this.target.setOtherCertificateArray(((Integer) obj).intValue(), (AnyType) obj2);
                return;
            default:
                this.target.setEncapsulatedX509CertificateArray(((Integer) obj).intValue(), (EncapsulatedPKIDataType) obj2);
                return;
        }
    }
}
