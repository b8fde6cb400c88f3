/*
 * Exposes a complex type's attribute-group references and attributes as an untyped Function of an
 * Integer index. Kinds 0 and 2 read the item at that index, while 1 and 3 insert a new one there.
 * Any other value behaves as 3.
 */
package xsdschema.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeArrayAccessor implements Function {

    public final int kind;
    public final ComplexTypeImpl target;

    public ComplexTypeArrayAccessor(final ComplexTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return switch (kind) {
            case 0 -> target.getAttributeGroupArray((Integer) o);
            case 1 -> target.insertNewAttributeGroup((Integer) o);
            case 2 -> target.getAttributeArray((Integer) o);
            default -> target.insertNewAttribute((Integer) o);
        };
    }
}
