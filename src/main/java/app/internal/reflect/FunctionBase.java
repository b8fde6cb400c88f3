/*
 * Abstract base for reflective property accessor functions. Container and bound status are taken
 * from the owning property that subclasses supply. The external and inline flags come from the
 * accessor's descriptor, and infix, operator and suspend always report false. Subclasses provide
 * only the descriptor and the property; every other member here is final.
 */
package app.internal.reflect;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;

public abstract class FunctionBase extends KCallableImpl implements KProperty.Accessor, KFunction {
    public abstract PropertyAccessorDescriptor getDescriptor();

    public abstract KPropertyImpl getProperty();

    @Override
    public final KDeclarationContainerImpl getContainer() {
        return getProperty().getContainer();
    }

    /**
     * No default caller is ever provided.
     */
    @Override
    public final Caller getDefaultCaller() {
        return null;
    }

    @Override
    public final boolean isBound() {
        return getProperty().isBound();
    }

    /**
     * These casts assume the descriptor is a FunctionDescriptor.
     */
    @Override
    public final boolean isExternal() {
        return ((FunctionDescriptor) getDescriptor()).isExternal();
    }

    @Override
    public final boolean isInfix() {
        // The descriptor is still fetched before returning false, so a subclass's descriptor
        // lookup, and any exception it raises, runs the same way for all three constant flags.
        getDescriptor();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((FunctionDescriptor) getDescriptor()).isInline();
    }

    @Override
    public final boolean isOperator() {
        getDescriptor();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getDescriptor();
        return false;
    }
}
