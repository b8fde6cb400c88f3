/*
 * Removes an item by Integer index from an attribute group through an untyped Consumer. Kind 0
 * drops an attribute-group reference and any other kind drops an attribute, so kind 1 means
 * attributes here, unlike in the Function adapter.
 */
package xsdschema.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupArrayRemover implements Consumer {

    public final int kind;
    public final AttributeGroupImpl target;

    public AttributeGroupArrayRemover(final AttributeGroupImpl target, final int kind) {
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
