/*
 * Holds only a shared INSTANCE, which MemberScope exposes as the constant emptyDefaults.
 */
package app.flock.scope;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
