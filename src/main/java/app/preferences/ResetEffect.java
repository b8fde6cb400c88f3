/*
 * A field-less preferences event with one shared instance. Every ResetEffect equals every other
 * one, returns the same fixed hash, and prints as "ResetEffect".
 */
package app.preferences;

public final class ResetEffect extends EditPreferencesEvent {
    public static final ResetEffect instance = new ResetEffect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -700101236;
    }

    @Override
    public final String toString() {
        return "ResetEffect";
    }
}
