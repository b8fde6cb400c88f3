package app.flock.scope;

import S7.b_2;

import java.util.Collection;
import java.util.Set;

/**
 * Named lookup of functions and variables, plus the name sets used for quick membership checks.
 */
public interface MemberScope extends ScopeSource {
    public static final Defaults emptyDefaults = Defaults.INSTANCE;

    Collection collectFunctions(i8.f_2 name, b_2 location);

    Collection collectVariables(i8.f_2 name, b_2 location);

    Set getFunctionNames();

    Set getNestedClassNames();

    Set getVariableNames();
}
