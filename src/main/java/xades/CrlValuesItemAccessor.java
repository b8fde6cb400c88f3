/*
 * Turns an Integer position into an EncapsulatedCRLValue of a CRLValuesTypeImpl, reading it when
 * index is 0 and otherwise inserting a new one there.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;

public final class CrlValuesItemAccessor implements Function {
    public final int index;
    public final CRLValuesTypeImpl target;

    public CrlValuesItemAccessor(CRLValuesTypeImpl cRLValuesTypeImpl, int i) {
        this.index = i;
        this.target = cRLValuesTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is unboxed, so a null position throws NullPointerException before the list
        // is touched.
        switch (this.index) {
            case 0:
                return this.target.getEncapsulatedCRLValueArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewEncapsulatedCRLValue(((Integer) obj).intValue());
        }
    }
}
