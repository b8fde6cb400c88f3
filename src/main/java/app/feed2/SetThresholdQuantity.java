/*
 * Event carrying an integer threshold quantity, compared and hashed by that value.
 */
package app.feed2;

public final class SetThresholdQuantity
extends FeedInventoryEvent {
    public final int thresholdQuantity;

    public SetThresholdQuantity(int n) {
        this.thresholdQuantity = n;
    }

    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof SetThresholdQuantity)) {
            return false;
        }
        object = (SetThresholdQuantity)object;
        int n = this.thresholdQuantity;
        int n2 = ((SetThresholdQuantity)object).thresholdQuantity;
        // A plain int comparison. Equal values give equal Integer.hashCode results, which keeps
        // equals and hashCode consistent.
        if (n == n2) {
            return bl;
        }
        return false;
    }

    public int hashCode() {
        return Integer.hashCode(this.thresholdQuantity);
    }

    public String toString() {
        // For example, a threshold of 10 renders as SetThresholdQuantity(thresholdQuantity=10).
        StringBuilder stringBuilder = new StringBuilder("SetThresholdQuantity(thresholdQuantity=");
        return stringBuilder.append(this.thresholdQuantity).append(")").toString();
    }
}
