/*
 * Supplies the boxed length of one of an extension type's lists. Kind 0 counts attribute-group
 * references and any other kind counts attributes, matching the codes of its remover and setter.
 */
package xsdschema.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionTypeArraySizer implements Supplier {

    public final int kind;
    public final ExtensionTypeImpl target;

    public ExtensionTypeArraySizer(final ExtensionTypeImpl target, final int kind) {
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
