/*
 * Supplies, boxed as an Integer, the current size of one of four lists of a
 * SignedDataObjectPropertiesTypeImpl, read anew on each get call.
 */
package xades;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedDataObjectPropsSizer implements Supplier {
    public final int index;
    public final SignedDataObjectPropertiesTypeImpl target;

    public SignedDataObjectPropsSizer(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int i) {
        this.index = i;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The mapping is 0 DataObjectFormat, 1 AllDataObjectsTimeStamp, 2
        // IndividualDataObjectsTimeStamp and anything else CommitmentTypeIndication. The remover
        // and setter use the same index for the same list, so a size read here bounds the
        // positions valid for them.
        switch (this.index) {
            case 0:
                return Integer.valueOf(this.target.sizeOfDataObjectFormatArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfAllDataObjectsTimeStampArray());
            case 2:
                return Integer.valueOf(this.target.sizeOfIndividualDataObjectsTimeStampArray());
            default:
                return Integer.valueOf(this.target.sizeOfCommitmentTypeIndicationArray());
        }
    }
}
