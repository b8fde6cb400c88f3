/*
 * Base for mask holders: subclasses supply getMask, and toString prints the concrete class's
 * simple name, such as CombinedFlagMask.
 */
package app.flock.scope;

public abstract class FlagSetBase {
    public abstract int getMask();

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        return simpleName;
    }
}
