/*
 * Adapts one annotation's indexed replace operations to an untyped BiConsumer whose first argument
 * is the Integer index and whose second is the new item. Kind 0 writes a Documentation and any
 * other kind an Appinfo. An argument of the wrong type fails its cast with ClassCastException.
 */
package xsdschema.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArraySetter implements BiConsumer {

    public final int kind;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationArraySetter(final AnnotationDocumentImpl.AnnotationImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o, Object o2) {
        switch (kind) {
            case 0 -> target.setDocumentationArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.DocumentationDocument.Documentation) o2);
            default -> target.setAppinfoArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.AppinfoDocument.Appinfo) o2);
        };
    }
}
