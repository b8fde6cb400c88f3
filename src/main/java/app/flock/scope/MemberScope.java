/*
 * Adds name-based function and variable lookups and the function, nested class and variable name
 * sets to ScopeSource's descriptor and classifier lookups, and exposes Defaults.INSTANCE as the
 * constant emptyDefaults.
 */
package app.flock.scope;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Set;

public interface MemberScope extends ScopeSource {
    public static final Defaults emptyDefaults = Defaults.INSTANCE;

    Collection collectFunctions(Name name, LookupLocation location);

    Collection collectVariables(Name name, LookupLocation location);

    Set getFunctionNames();

    Set getNestedClassNames();

    Set getVariableNames();
}
