/*
 * Serves a GenericTimeStampTypeImpl as a Function from an Integer position to an element of one of
 * four lists: Include, ReferenceInfo, XMLTimeStamp and EncapsulatedTimeStamp. Index chooses both
 * the list and whether to read or insert.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class GenericTimeStampItemAccessor implements Function {
    public final int index;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampItemAccessor(GenericTimeStampTypeImpl genericTimeStampTypeImpl, int i) {
        this.index = i;
        this.target = genericTimeStampTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The numbering is not grouped by list: 0 reads Include while 5 inserts one, and 1 to 4
        // pair read and insert for ReferenceInfo and then XMLTimeStamp; 6 reads
        // EncapsulatedTimeStamp and every other value inserts one.
        switch (this.index) {
            case 0:
                return this.target.getIncludeArray(((Integer) obj).intValue());
            case 1:
                return this.target.getReferenceInfoArray(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewReferenceInfo(((Integer) obj).intValue());
            case 3:
                return this.target.getXMLTimeStampArray(((Integer) obj).intValue());
            case 4:
                return this.target.insertNewXMLTimeStamp(((Integer) obj).intValue());
            case 5:
                return this.target.insertNewInclude(((Integer) obj).intValue());
            case 6:
                return this.target.getEncapsulatedTimeStampArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewEncapsulatedTimeStamp(((Integer) obj).intValue());
        }
    }
}
