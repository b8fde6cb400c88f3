/*
 * Removes, as a Consumer, the element at an Integer position from one of four lists of a
 * GenericTimeStampTypeImpl.
 */
package xades;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class GenericTimeStampItemRemover implements Consumer {
    public final int index;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampItemRemover(GenericTimeStampTypeImpl genericTimeStampTypeImpl, int i) {
        this.index = i;
        this.target = genericTimeStampTypeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // This class numbers the lists 0 ReferenceInfo, 1 XMLTimeStamp, 2 Include and default
        // EncapsulatedTimeStamp, which is not the item accessor's numbering, so an index must be
        // looked up for each class separately.
        switch (this.index) {
            case 0:
                this.target.removeReferenceInfo(((Integer) obj).intValue());
                return;
            case 1:
                this.target.removeXMLTimeStamp(((Integer) obj).intValue());
                return;
            case 2:
                this.target.removeInclude(((Integer) obj).intValue());
                return;
            default:
                this.target.removeEncapsulatedTimeStamp(((Integer) obj).intValue());
                return;
        }
    }
}
