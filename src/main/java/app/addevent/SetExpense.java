/*
 * Immutable action carrying one float cost, with value equality so SetExpense objects with equal
 * cost compare and hash alike.
 */
package app.addevent;

public final class SetExpense extends Action {

    public final float cost;

    public SetExpense(float cost) {
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetExpense)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN but 0.0f as unequal to -0.0f, which matches
        // Float.hashCode. A null argument fails instanceof and gives false.
        return Float.compare(this.cost, ((SetExpense) obj).cost) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.cost);
    }

    @Override
    public final String toString() {
        return "SetExpense(cost=" + this.cost + ")";
    }
}
