/*
 * Event carrying a new cost as a double, with value-based equals, hashCode and toString.
 */
package app.feed2;

public final class SetCost
extends FeedInventoryEvent {
    public final double cost;

    public SetCost(double d2) {
        this.cost = d2;
    }

    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof SetCost)) {
            return false;
        }
        object = (SetCost)object;
        double d2 = this.cost;
        double d3 = ((SetCost)object).cost;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, so SetCost(0.0) does
        // not equal SetCost(-0.0). Double.hashCode follows the same rule.
        int n2 = Double.compare(d2, d3);
        if (n2 == 0) {
            return bl;
        }
        return false;
    }

    public int hashCode() {
        return Double.hashCode(this.cost);
    }

    public String toString() {
        return "SetCost(cost=" + this.cost + ")";
    }
}
