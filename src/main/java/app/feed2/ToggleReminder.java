/*
 * Event carrying a single boolean flag, compared and hashed by that flag.
 */
package app.feed2;

public final class ToggleReminder
extends FeedInventoryEvent {
    public final boolean isEnabled;

    public ToggleReminder(boolean bl) {
        this.isEnabled = bl;
    }

    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof ToggleReminder)) {
            return false;
        }
        ToggleReminder other = (ToggleReminder)object;
        // Two instances are equal exactly when their flags match. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so equal events hash alike.
        if (this.isEnabled == other.isEnabled) {
            return bl;
        }
        return false;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public String toString() {
        return "ToggleReminder(isEnabled=" + this.isEnabled + ")";
    }
}
