/*
 * Replaces an element's identity constraint at the Integer index given first, using the value
 * given second. Kind 0 needs a Keyref, while 1 (unique) and any other kind (key) both take a
 * Keybase. These codes match the remover and sizer, not the Function adapter.
 */
package xsdschema.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementArraySetter implements BiConsumer {

    public final int kind;
    public final ElementImpl target;

    public ElementArraySetter(final ElementImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o, Object o2) {
        switch (kind) {
            case 0 -> target.setKeyrefArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.KeyrefDocument.Keyref) o2);
            case 1 -> target.setUniqueArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.Keybase) o2);
            default -> target.setKeyArray((Integer) o, (org.apache.xmlbeans.impl.xb.xsdschema.Keybase) o2);
        };
    }
}
