/*
 * Removes, as a Consumer, the element at an Integer position from one of four lists of a
 * SignedDataObjectPropertiesTypeImpl.
 */
package xades;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedDataObjectPropsItemRemover implements Consumer {
    public final int index;
    public final SignedDataObjectPropertiesTypeImpl target;

    public SignedDataObjectPropsItemRemover(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int i) {
        this.index = i;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The numbering here is 0 DataObjectFormat, 1 AllDataObjectsTimeStamp, 2
        // IndividualDataObjectsTimeStamp and default CommitmentTypeIndication. It matches the
        // setter and sizer of this type but not its item accessor; for example, index 2 here and
        // in the sizer both act on IndividualDataObjectsTimeStamp.
        switch (this.index) {
            case 0:
                this.target.removeDataObjectFormat(((Integer) obj).intValue());
                return;
            case 1:
                this.target.removeAllDataObjectsTimeStamp(((Integer) obj).intValue());
                return;
            case 2:
                this.target.removeIndividualDataObjectsTimeStamp(((Integer) obj).intValue());
                return;
            default:
                this.target.removeCommitmentTypeIndication(((Integer) obj).intValue());
                return;
        }
    }
}
