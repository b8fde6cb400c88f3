/*
 * Replaces, as a BiConsumer, the element at an Integer position in the XMLTimeStamp or
 * EncapsulatedTimeStamp list of a GenericTimeStampTypeImpl.
 */
package xades;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class GenericTimeStampItemSetter implements BiConsumer {
    public final int index;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampItemSetter(GenericTimeStampTypeImpl genericTimeStampTypeImpl, int i) {
        this.index = i;
        this.target = genericTimeStampTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Only these two lists can be set through this class; index 0 expects an AnyType value and
        // any other index an EncapsulatedPKIDataType, and a value of the wrong type fails at the
        // cast.
        switch (this.index) {
            case 0:
                this.target.setXMLTimeStampArray(((Integer) obj).intValue(), (AnyType) obj2);
                return;
            default:
                this.target.setEncapsulatedTimeStampArray(((Integer) obj).intValue(), (EncapsulatedPKIDataType) obj2);
                return;
        }
    }
}
