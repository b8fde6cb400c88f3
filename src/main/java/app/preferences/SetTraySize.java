/*
 * An event carrying a tray size, with equality on that value alone. The hash is the size itself,
 * and for example SetTraySize(30) prints as "SetTraySize(traySize=30)".
 */
package app.preferences;

public final class SetTraySize extends EditPreferencesEvent {
    /**
     * Stored without any range check, so zero or negative sizes pass through.
     */
    public final int traySize;

    public SetTraySize(int i) {
        this.traySize = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTraySize)) {
            return false;
        }
        return this.traySize == ((SetTraySize) obj).traySize;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.traySize);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetTraySize(traySize=").append(this.traySize).append(")").toString();
    }
}
