/*
 * Supplies the boxed count of one of an element's constraint lists. Kind 0 counts keyrefs, 1
 * counts uniques and any other kind counts keys, following the same codes as the remover and
 * setter.
 */
package xsdschema.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementArraySizer implements Supplier {

    public final int kind;
    public final ElementImpl target;

    public ElementArraySizer(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> target.sizeOfKeyrefArray();
            case 1 -> target.sizeOfUniqueArray();
            default -> target.sizeOfKeyArray();
        };
    }
}
