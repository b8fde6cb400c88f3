package app.internal.reflect;

import app.internal.metadata.ProtoDescriptor;
import app.lang.UnitValue;
import app.ui.compose2.DescriptorVisitor;

public final class NoConstructorDescriptor extends DescriptorVisitor {
    public NoConstructorDescriptor(PurchaseAction purchaseAction) {
        super(purchaseAction);
    }

    @Override
    public final Object visitConstructorDescriptor(ProtoDescriptor protoDescriptor, Object obj) {
        UnitValue unit = (UnitValue) obj;
        throw new IllegalStateException("No constructors should appear here: " + protoDescriptor);
    }
}
