package app.internal.reflect;

import app.internal.jvm.JvmSignature;
import app.internal.metadata.ProtoCallable;
import app.internal.metadata.ProtoFunction;
import app.ui.events.EventHandler;
import app.ui.events.ReflectionFlags;

public abstract class FunctionBase extends CallableBase implements EventHandler, ReflectionFlags {
    public abstract ProtoCallable getDescriptor();

    public abstract DescriptorImpl getDescriptorImpl();

    @Override
    public final PurchaseAction getContainer() {
        return getDescriptorImpl().container;
    }

    /**
     * No JVM signature is ever provided.
     */
    @Override
    public final JvmSignature getJvmSignature() {
        return null;
    }

    @Override
    public final boolean isBound() {
        return getDescriptorImpl().isBound();
    }

    /**
     * These casts assume the descriptor is a ProtoFunction.
     */
    @Override
    public final boolean isExternal() {
        return ((ProtoFunction) getDescriptor()).external;
    }

    /**
     * getDescriptor is still called, so a failure to resolve it surfaces here. Infix, operator and
     * suspend still always report false.
     */
    @Override
    public final boolean isInfix() {
        getDescriptor();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((ProtoFunction) getDescriptor()).inline;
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
