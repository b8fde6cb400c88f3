/*
 * Removes an element's identity constraint at an Integer index through an untyped Consumer. Kind 0
 * removes a keyref, 1 removes a unique and any other kind removes a key, an order unlike the
 * Function adapter's codes.
 */
package xsdschema.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementArrayRemover implements Consumer {

    public final int kind;
    public final ElementImpl target;

    public ElementArrayRemover(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0 -> target.removeKeyref((Integer) o);
            case 1 -> target.removeUnique((Integer) o);
            default -> target.removeKey((Integer) o);
        };
    }
}
