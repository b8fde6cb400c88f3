/*
 * Gives a Function view of the CommitmentTypeQualifier list in a
 * CommitmentTypeQualifiersListTypeImpl, turning an Integer position into the element that is read
 * or inserted there.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;

public final class CommitmentQualifiersItemAccessor implements Function {
    public final int index;
    public final CommitmentTypeQualifiersListTypeImpl target;

    public CommitmentQualifiersItemAccessor(CommitmentTypeQualifiersListTypeImpl commitmentTypeQualifiersListTypeImpl, int i) {
        this.index = i;
        this.target = commitmentTypeQualifiersListTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Index 0 reads the qualifier at the position; any other value, not just 1, inserts a new
        // one there and returns it.
        switch (this.index) {
            case 0:
                return this.target.getCommitmentTypeQualifierArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewCommitmentTypeQualifier(((Integer) obj).intValue());
        }
    }
}
