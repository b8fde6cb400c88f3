/*
 * Adapts one annotation's documentation and appinfo lists to an untyped Function that takes an
 * Integer index and returns the call's result. The fixed kind picks the operation: 0 and 2 read
 * the item at that index, while 1 and 3 insert a new item there. Any other value acts as 3.
 */
package xsdschema.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArrayAccessor implements Function {

    public final int kind;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationArrayAccessor(final AnnotationDocumentImpl.AnnotationImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return switch (kind) {
            case 0 -> target.getDocumentationArray((Integer) o);
            case 1 -> target.insertNewDocumentation((Integer) o);
            case 2 -> target.getAppinfoArray((Integer) o);
            default -> target.insertNewAppinfo((Integer) o);
        };
    }
}
