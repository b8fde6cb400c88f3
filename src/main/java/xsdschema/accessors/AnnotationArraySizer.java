/*
 * Reports the length of one of an annotation's lists through an untyped Supplier, boxing the int
 * count as an Integer. Kind 0 gives the number of documentation items, and any other kind gives
 * the number of appinfo items.
 */
package xsdschema.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArraySizer implements Supplier {

    public final int kind;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationArraySizer(final AnnotationDocumentImpl.AnnotationImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return switch (kind) {
            case 0 -> target.sizeOfDocumentationArray();
            default -> target.sizeOfAppinfoArray();
        };
    }
}
