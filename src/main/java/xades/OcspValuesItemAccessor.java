/*
 * Turns an Integer position into an EncapsulatedOCSPValue of an OCSPValuesTypeImpl, reading it for
 * index 0 and inserting a new one for any other index.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;

public final class OcspValuesItemAccessor implements Function {
    public final int index;
    /**
     * Held by reference and never reassigned, so every apply call acts on the same object passed
     * to the constructor.
     */
    public final OCSPValuesTypeImpl target;

    public OcspValuesItemAccessor(OCSPValuesTypeImpl oCSPValuesTypeImpl, int i) {
        this.index = i;
        this.target = oCSPValuesTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return this.target.getEncapsulatedOCSPValueArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewEncapsulatedOCSPValue(((Integer) obj).intValue());
        }
    }
}
