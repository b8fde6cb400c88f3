/*
 * Writes, as a BiConsumer, an ObjectReference value of a CommitmentTypeIndicationTypeImpl at an
 * Integer position, with index choosing between replacing and inserting.
 */
package xades;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlAnyURI;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;

public final class CommitmentObjectRefSetter implements BiConsumer {
    public final int index;
    public final CommitmentTypeIndicationTypeImpl target;

    public CommitmentObjectRefSetter(CommitmentTypeIndicationTypeImpl commitmentTypeIndicationTypeImpl, int i) {
        this.index = i;
        this.target = commitmentTypeIndicationTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Index 0 replaces the item with an XmlAnyURI object and index 1 replaces it with a
        // String; any other index inserts the String at that position, so the list grows by one
        // instead of keeping its length.
        switch (this.index) {
            case 0:
                this.target.xsetObjectReferenceArray(((Integer) obj).intValue(), (XmlAnyURI) obj2);
                return;
            case 1:
                this.target.setObjectReferenceArray(((Integer) obj).intValue(), (String) obj2);
                return;
            default:
                this.target.insertObjectReference(((Integer) obj).intValue(), (String) obj2);
                return;
        }
    }
}
