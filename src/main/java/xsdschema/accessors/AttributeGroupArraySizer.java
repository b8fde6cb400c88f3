/*
 * Supplies the boxed length of one of an attribute group's lists. Kind 0 counts attribute-group
 * references and any other kind counts attributes, which is the same split its remover and setter
 * use.
 */
package xsdschema.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupArraySizer implements Supplier {

    public final int kind;
    public final AttributeGroupImpl target;

    public AttributeGroupArraySizer(final AttributeGroupImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> target.sizeOfAttributeGroupArray();
            default -> target.sizeOfAttributeArray();
        };
    }
}
