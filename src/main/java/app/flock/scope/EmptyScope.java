package app.flock.scope;

import j7.y_2;

import java.util.Set;

/**
 * Scope with no members: every name set it returns is the same shared empty set.
 */
public final class EmptyScope extends SetEggTraySize {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final Set getFunctionNames() {
        return y_2.a;
    }

    @Override
    public final Set getVariableNames() {
        return y_2.a;
    }

    @Override
    public final Set getNestedClassNames() {
        return y_2.a;
    }
}
