/*
 * Turns an Integer position into a SigPolicyQualifier of a SigPolicyQualifiersListTypeImpl,
 * reading the existing entry for index 0 and inserting a new one for any other index.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;

public final class SigPolicyQualifiersItemAccessor implements Function {
    public final int index;
    public final SigPolicyQualifiersListTypeImpl target;

    public SigPolicyQualifiersItemAccessor(SigPolicyQualifiersListTypeImpl sigPolicyQualifiersListTypeImpl, int i) {
        this.index = i;
        this.target = sigPolicyQualifiersListTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be an Integer; a Long or a null throws before the target is called.
        switch (this.index) {
            case 0:
                return this.target.getSigPolicyQualifierArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSigPolicyQualifier(((Integer) obj).intValue());
        }
    }
}
