/*
 * Replaces an item of an attribute group through an untyped BiConsumer whose first argument is the
 * Integer index and whose second is the new value. Kind 0 expects an AttributeGroupRef and any
 * other kind an Attribute. A mismatched value fails the cast.
 */
package xsdschema.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupArraySetter implements BiConsumer {

    public final int kind;
    public final AttributeGroupImpl target;

    public AttributeGroupArraySetter(final AttributeGroupImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o, Object o2) {
        switch (kind) {
            case 0 -> target.setAttributeGroupArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef) o2);
            default -> target.setAttributeArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.Attribute) o2);
        };
    }
}
