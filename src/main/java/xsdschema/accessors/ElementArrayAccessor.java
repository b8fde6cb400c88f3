/*
 * Lets an element's identity constraints be read or created through an untyped Function of an
 * Integer index. Kinds 0, 1 and 4 read the unique, keyref and key at that index. Kinds 2 and 3
 * insert a keyref or a unique there, and any other value inserts a key.
 */
package xsdschema.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementArrayAccessor implements Function {

    public final int kind;
    public final ElementImpl target;

    public ElementArrayAccessor(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return switch (kind) {
            case 0 -> target.getUniqueArray((Integer) o);
            case 1 -> target.getKeyrefArray((Integer) o);
            case 2 -> target.insertNewKeyref((Integer) o);
            case 3 -> target.insertNewUnique((Integer) o);
            case 4 -> target.getKeyArray((Integer) o);
            default -> target.insertNewKey((Integer) o);
        };
    }
}
