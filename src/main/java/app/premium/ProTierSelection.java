/*
 * Paywall event carrying the chosen pro tier index. Two instances are equal and hash alike when
 * their indexes match.
 */
package app.premium;

public final class ProTierSelection extends PaywallEvent {
    public final int index;

    public ProTierSelection(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProTierSelection) && this.index == ((ProTierSelection) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The printed name is ProTierSelectedIndex rather than the class name.
        return new StringBuilder("ProTierSelectedIndex(index=").append(this.index).append(")").toString();
    }
}
