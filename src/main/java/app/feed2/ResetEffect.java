/*
 * Singleton FeedInventoryEvent that carries no data. Every ResetEffect compares equal and shares
 * one constant hash code, so a separately created instance still matches INSTANCE.
 */
package app.feed2;

public final class ResetEffect
extends FeedInventoryEvent {
    public static final ResetEffect INSTANCE;

    static {
        ResetEffect resetEffect;
        INSTANCE = resetEffect = new ResetEffect();
    }

    public boolean equals(Object object) {
        block1: {
            if (this == object) break block1;
            if (object instanceof ResetEffect) break block1;
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 2116257859;
    }

    public String toString() {
        return "ResetEffect";
    }
}
