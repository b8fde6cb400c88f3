/*
 * Supplies the boxed length of one of a complex type's lists. Kind 0 counts attribute-group
 * references and any other kind counts attributes, matching the codes of its remover and setter.
 */
package xsdschema.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeArraySizer implements Supplier {

    public final int kind;
    public final ComplexTypeImpl target;

    public ComplexTypeArraySizer(final ComplexTypeImpl target, final int kind) {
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
