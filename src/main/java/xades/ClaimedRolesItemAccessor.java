/*
 * Exposes the ClaimedRole list of a ClaimedRolesListTypeImpl as a Function from an Integer
 * position to an element, either reading that element or inserting a new one there.
 */
package xades;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;

public final class ClaimedRolesItemAccessor implements Function {
    public final int index;
    public final ClaimedRolesListTypeImpl target;

    public ClaimedRolesItemAccessor(ClaimedRolesListTypeImpl claimedRolesListTypeImpl, int i) {
        this.index = i;
        this.target = claimedRolesListTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Index 0 reads the existing element; any other index inserts a fresh one at that position
        // and returns what the insert yields.
        switch (this.index) {
            case 0:
                return this.target.getClaimedRoleArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewClaimedRole(((Integer) obj).intValue());
        }
    }
}
