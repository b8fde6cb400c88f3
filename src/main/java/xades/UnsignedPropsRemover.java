/*
 * Removes, as a Consumer, the element at an Integer position from one of thirteen repeated
 * properties of an UnsignedSignaturePropertiesTypeImpl, among them time stamps, certificate and
 * revocation references and values, and counter signatures. The property is fixed by index at
 * construction, and the position is supplied on each accept call.
 */
package xades;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class UnsignedPropsRemover implements Consumer {
    public final int index;
    public final UnsignedSignaturePropertiesTypeImpl target;

    public UnsignedPropsRemover(UnsignedSignaturePropertiesTypeImpl unsignedSignaturePropertiesTypeImpl, int i) {
        this.index = i;
        this.target = unsignedSignaturePropertiesTypeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Indices 0 to 11 each name one property and default takes ArchiveTimeStamp, so 12 or any
        // out-of-range value removes an archive time stamp.
        switch (this.index) {
            case 0:
                this.target.removeSigAndRefsTimeStamp(((Integer) obj).intValue());
                return;
            case 1:
                this.target.removeAttrAuthoritiesCertValues(((Integer) obj).intValue());
                return;
            case 2:
                this.target.removeAttributeRevocationValues(((Integer) obj).intValue());
                return;
            case 3:
                this.target.removeRevocationValues(((Integer) obj).intValue());
                return;
            case 4:
                this.target.removeCompleteCertificateRefs(((Integer) obj).intValue());
                return;
            case 5:
                this.target.removeCounterSignature(((Integer) obj).intValue());
                return;
            // From this case on, the numbering differs from the sizer's: this class uses 6
            // AttributeRevocationRefs, 7 RefsOnlyTimeStamp and 8 CompleteRevocationRefs, where the
            // sizer uses 6 RefsOnlyTimeStamp, 7 CompleteRevocationRefs and 8
            // AttributeRevocationRefs.
            case 6:
                this.target.removeAttributeRevocationRefs(((Integer) obj).intValue());
                return;
            case 7:
                this.target.removeRefsOnlyTimeStamp(((Integer) obj).intValue());
                return;
            case 8:
                this.target.removeCompleteRevocationRefs(((Integer) obj).intValue());
                return;
            case 9:
                this.target.removeCertificateValues(((Integer) obj).intValue());
                return;
            case 10:
                this.target.removeAttributeCertificateRefs(((Integer) obj).intValue());
                return;
            case 11:
                this.target.removeSignatureTimeStamp(((Integer) obj).intValue());
                return;
            default:
                this.target.removeArchiveTimeStamp(((Integer) obj).intValue());
                return;
        }
    }
}
