/*
 * Adapts removal from one annotation to an untyped Consumer of an Integer index. Kind 0 removes
 * the documentation item at that index, and any other kind removes the appinfo item. An argument
 * that is not an Integer fails the cast with ClassCastException.
 */
package xsdschema.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArrayRemover implements Consumer {

    public final int kind;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationArrayRemover(final AnnotationDocumentImpl.AnnotationImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0 -> target.removeDocumentation((Integer) o);
            default -> target.removeAppinfo((Integer) o);
        };
    }
}
