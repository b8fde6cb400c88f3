/*
 * Serves a SignedDataObjectPropertiesTypeImpl as a Function from an Integer position to an element
 * of one of four lists: DataObjectFormat, AllDataObjectsTimeStamp, IndividualDataObjectsTimeStamp
 * and CommitmentTypeIndication. Index picks the list and whether to read or insert.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class SignedDataObjectPropsItemAccessor implements Function {
    public final int index;
    public final SignedDataObjectPropertiesTypeImpl target;

    public SignedDataObjectPropsItemAccessor(SignedDataObjectPropertiesTypeImpl signedDataObjectPropertiesTypeImpl, int i) {
        this.index = i;
        this.target = signedDataObjectPropertiesTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Read and insert are not adjacent for every list: 0 reads IndividualDataObjectsTimeStamp
        // but 5 inserts one. 1 and 2 read and insert DataObjectFormat, 3 and 4 do the same for
        // AllDataObjectsTimeStamp, 6 reads CommitmentTypeIndication and any other value inserts
        // one.
        switch (this.index) {
            case 0:
                return this.target.getIndividualDataObjectsTimeStampArray(((Integer) obj).intValue());
            case 1:
                return this.target.getDataObjectFormatArray(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewDataObjectFormat(((Integer) obj).intValue());
            case 3:
                return this.target.getAllDataObjectsTimeStampArray(((Integer) obj).intValue());
            case 4:
                return this.target.insertNewAllDataObjectsTimeStamp(((Integer) obj).intValue());
            case 5:
                return this.target.insertNewIndividualDataObjectsTimeStamp(((Integer) obj).intValue());
            case 6:
                return this.target.getCommitmentTypeIndicationArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewCommitmentTypeIndication(((Integer) obj).intValue());
        }
    }
}
