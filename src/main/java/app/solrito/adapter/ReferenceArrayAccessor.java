/*
 * Exposes a SignedInfoTypeImpl's reference list as a Function on an Integer index. Kind 0 returns
 * the reference at that index, and any other kind inserts a new reference there and returns it.
 */
package app.solrito.adapter;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class ReferenceArrayAccessor implements Function {
    public final int kind;
    public final SignedInfoTypeImpl signedInfo;

    public ReferenceArrayAccessor(SignedInfoTypeImpl signedInfoTypeImpl, int i) {
        this.kind = i;
        this.signedInfo = signedInfoTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Unboxing throws on a null argument, and the cast throws on a non-Integer argument.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.signedInfo.getReferenceArray(intValue);
            default:
                return this.signedInfo.insertNewReference(intValue);
        }
    }
}
