/*
 * Turns a CTExternalReferencesImpl into an untyped Function keyed by an Integer position. Selector
 * 0 fetches the external reference there, and every other selector inserts a new reference at that
 * position and returns it.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferencesFunction implements Function {

    public final int selector;
    public final CTExternalReferencesImpl target;

    public ExternalReferencesFunction(CTExternalReferencesImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // A null argument fails here with NullPointerException and a non-Integer one with
        // ClassCastException, before the target is touched.
        int index = (Integer) value;
        switch (this.selector) {
            case 0:
                return this.target.getExternalReferenceArray(index);
            default:
                return this.target.insertNewExternalReference(index);
        }
    }
}
