/*
 * Supplies, boxed as an Integer, the current size of one of four lists of a
 * GenericTimeStampTypeImpl, counted anew on each get call.
 */
package xades;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class GenericTimeStampSizer implements Supplier {
    public final int index;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampSizer(GenericTimeStampTypeImpl genericTimeStampTypeImpl, int i) {
        this.index = i;
        this.target = genericTimeStampTypeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The numbering matches the remover's (0 ReferenceInfo, 1 XMLTimeStamp, 2 Include, else
        // EncapsulatedTimeStamp), so the same index sizes and removes the same list.
        switch (this.index) {
            case 0:
                return Integer.valueOf(this.target.sizeOfReferenceInfoArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfXMLTimeStampArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfIncludeArray());
            default:
                return Integer.valueOf(this.target.sizeOfEncapsulatedTimeStampArray());
        }
    }
}
