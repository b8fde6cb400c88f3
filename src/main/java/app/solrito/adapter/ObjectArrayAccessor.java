/*
 * Exposes a SignatureTypeImpl's object list as a Function on an Integer index. Kind 0 reads the
 * entry at that index, and any other kind inserts a new entry there and returns it.
 */
package app.solrito.adapter;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;

public final class ObjectArrayAccessor implements Function {
    public final int kind;
    public final SignatureTypeImpl signature;

    public ObjectArrayAccessor(SignatureTypeImpl signatureTypeImpl, int i) {
        this.kind = i;
        this.signature = signatureTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null or non-Integer argument throws here, before kind is looked at.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.signature.getObjectArray(intValue);
            default:
                return this.signature.insertNewObject(intValue);
        }
    }
}
