/*
 * Exposes a union's simple-type list as an untyped Function of an Integer index. Kind 0 returns
 * the simple type at that index, and any other kind returns the result of inserting a new one
 * there.
 */
package xsdschema.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

public final class UnionSimpleTypeAccessor implements Function {

    public final int kind;
    public final UnionDocumentImpl.UnionImpl target;

    public UnionSimpleTypeAccessor(final UnionDocumentImpl.UnionImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return switch (kind) {
            case 0 -> target.getSimpleTypeArray((Integer) o);
            default -> target.insertNewSimpleType((Integer) o);
        };
    }
}
