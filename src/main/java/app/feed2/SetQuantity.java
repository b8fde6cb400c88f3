/*
 * Event carrying a new quantity as a double, with value-based equals, hashCode and toString.
 */
package app.feed2;

public final class SetQuantity
extends FeedInventoryEvent {
    public final double quantity;

    public SetQuantity(double d2) {
        this.quantity = d2;
    }

    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof SetQuantity)) {
            return false;
        }
        object = (SetQuantity)object;
        double d2 = this.quantity;
        double d3 = ((SetQuantity)object).quantity;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode below.
        int n2 = Double.compare(d2, d3);
        if (n2 == 0) {
            return bl;
        }
        return false;
    }

    public int hashCode() {
        return Double.hashCode(this.quantity);
    }

    /**
     * For example, SetQuantity(2.5) prints as SetQuantity(quantity=2.5).
     */
    public String toString() {
        return "SetQuantity(quantity=" + this.quantity + ")";
    }
}
