/*
 * Singleton declaration container for local functions, lambdas, anonymous functions, local
 * variables and type aliases, which reflection cannot introspect. Property, function and member
 * lookups and getJClass all throw UnsupportedReflectionError, carrying the same message and code
 * 0. getTypeAlias instead returns null. Callers share INSTANCE.
 */
package app.internal.reflect;

import app.internal.errors.UnsupportedReflectionError;
import app.internal.metadata.ProtoTypeAlias;
import app.internal.names.MemberName;

import java.util.Collection;

public final class LocalDeclarationReflection extends PurchaseAction {
    public static final LocalDeclarationReflection INSTANCE = new LocalDeclarationReflection();

    public LocalDeclarationReflection() {
    }

    @Override
    public final Collection getProperties(MemberName name) {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Collection getFunctions(MemberName name) {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final ProtoTypeAlias getTypeAlias(int i) {
        return null;
    }

    @Override
    public final Collection getAllMembers() {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Class getJClass() {
        throw new UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }
}
