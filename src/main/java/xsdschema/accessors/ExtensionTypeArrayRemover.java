/*
 * Removes an item by Integer index from an extension type through an untyped Consumer. Kind 0
 * drops an attribute-group reference and any other kind drops an attribute, so kind 1 differs from
 * its meaning in the Function adapter.
 */
package xsdschema.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionTypeArrayRemover implements Consumer {

    public final int kind;
    public final ExtensionTypeImpl target;

    public ExtensionTypeArrayRemover(final ExtensionTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0 -> target.removeAttributeGroup((Integer) o);
            default -> target.removeAttribute((Integer) o);
        };
    }
}
