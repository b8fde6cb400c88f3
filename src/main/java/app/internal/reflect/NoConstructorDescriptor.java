/*
 * Callable-building visitor for a declaration container that rejects constructor descriptors.
 * Visiting one throws IllegalStateException naming the descriptor, and every other descriptor kind
 * is handled by the inherited CreateKCallableVisitor logic.
 */
package app.internal.reflect;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.CreateKCallableVisitor;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

public final class NoConstructorDescriptor extends CreateKCallableVisitor {
    public NoConstructorDescriptor(KDeclarationContainerImpl purchaseAction) {
        super(purchaseAction);
    }

    @Override
    public final KCallableImpl visitConstructorDescriptor(ConstructorDescriptor protoDescriptor, Unit obj) {
        // The data argument carries nothing; the cast has no effect on the outcome.
        Unit unit = (Unit) obj;
        throw new IllegalStateException("No constructors should appear here: " + protoDescriptor);
    }
}
