/*
 * Supplies, boxed as an Integer, how many entries one of thirteen repeated properties of an
 * UnsignedSignaturePropertiesTypeImpl currently holds, counted anew on each get call.
 */
package xades;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class UnsignedPropsSizer implements Supplier {
    public final int index;
    public final UnsignedSignaturePropertiesTypeImpl target;

    public UnsignedPropsSizer(UnsignedSignaturePropertiesTypeImpl unsignedSignaturePropertiesTypeImpl, int i) {
        this.index = i;
        this.target = unsignedSignaturePropertiesTypeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Indices 0 to 5 and 9 to 12 pick the same properties as in the remover, so a count read
        // here gives the valid positions, 0 to count minus one, for a removal at the same index.
        switch (this.index) {
            case 0:
                return Integer.valueOf(this.target.sizeOfSigAndRefsTimeStampArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfAttrAuthoritiesCertValuesArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfAttributeRevocationValuesArray());
            case 3:
                return Integer.valueOf(this.target.sizeOfRevocationValuesArray());
            case 4:
                return Integer.valueOf(this.target.sizeOfCompleteCertificateRefsArray());
            case 5:
                return Integer.valueOf(this.target.sizeOfCounterSignatureArray());
            // Here 6 counts RefsOnlyTimeStamp, 7 CompleteRevocationRefs and 8
            // AttributeRevocationRefs, which the remover numbers 7, 8 and 6, so for these three
            // the index must be mapped between the two classes.
            case 6:
                return Integer.valueOf(this.target.sizeOfRefsOnlyTimeStampArray());
            case 7:
                return Integer.valueOf(this.target.sizeOfCompleteRevocationRefsArray());
            case 8:
                return Integer.valueOf(this.target.sizeOfAttributeRevocationRefsArray());
            case 9:
                return Integer.valueOf(this.target.sizeOfCertificateValuesArray());
            case 10:
                return Integer.valueOf(this.target.sizeOfAttributeCertificateRefsArray());
            case 11:
                return Integer.valueOf(this.target.sizeOfSignatureTimeStampArray());
            default:
                return Integer.valueOf(this.target.sizeOfArchiveTimeStampArray());
        }
    }
}
