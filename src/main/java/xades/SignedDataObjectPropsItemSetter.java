/*
 * Replaces, as a BiConsumer, the element at an Integer position in one of four lists of a
 * SignedDataObjectPropertiesTypeImpl, taking the second argument as the new value.
 */
package xades;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.CommitmentTypeIndicationType;
import org.etsi.uri.x01903.v13.DataObjectFormatType;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedDataObjectPropsItemSetter implements BiConsumer {
    public final int index;
    public final SignedDataObjectPropertiesTypeImpl target;

    public SignedDataObjectPropsItemSetter(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int i) {
        this.index = i;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Each branch casts the value to its list's type: DataObjectFormatType for 0,
        // XAdESTimeStampType for 1 and 2, and CommitmentTypeIndicationType otherwise. Because 1
        // and 2 share a type, choosing the other of these two indices raises no cast error and
        // writes into the other timestamp list.
        switch (this.index) {
            case 0:
                this.target.setDataObjectFormatArray(((Integer) obj).intValue(), (DataObjectFormatType) obj2);
                return;
            case 1:
                this.target.setAllDataObjectsTimeStampArray(((Integer) obj).intValue(), (XAdESTimeStampType) obj2);
                return;
            case 2:
                this.target.setIndividualDataObjectsTimeStampArray(((Integer) obj).intValue(), (XAdESTimeStampType) obj2);
                return;
            default:
                this.target.setCommitmentTypeIndicationArray(((Integer) obj).intValue(), (CommitmentTypeIndicationType) obj2);
                return;
        }
    }
}
