/*
 * Maps an Integer position to an ObjectReference item of a CommitmentTypeIndicationTypeImpl in one
 * of three ways, chosen by index at construction.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;

public final class CommitmentObjectRefAccessor implements Function {
    public final int index;
    public final CommitmentTypeIndicationTypeImpl target;

    public CommitmentObjectRefAccessor(CommitmentTypeIndicationTypeImpl commitmentTypeIndicationTypeImpl, int i) {
        this.index = i;
        this.target = commitmentTypeIndicationTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Index 0 uses the xget form and returns the XmlAnyURI object; index 1 inserts a new
        // element; every other index returns the plain String value from getObjectReferenceArray.
        switch (this.index) {
            case 0:
                return this.target.xgetObjectReferenceArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewObjectReference(((Integer) obj).intValue());
            default:
                return this.target.getObjectReferenceArray(((Integer) obj).intValue());
        }
    }
}
