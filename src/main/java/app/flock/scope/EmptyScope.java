/*
 * Provides one shared MemberScopeImpl instance whose function, variable and classifier name
 * queries all return the same static set y_2.a; every other lookup is inherited from
 * MemberScopeImpl.
 */
package app.flock.scope;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;

import java.util.Set;
import j7.y_2;

public final class EmptyScope extends MemberScopeImpl {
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
    public final Set getClassifierNames() {
        return y_2.a;
    }
}
