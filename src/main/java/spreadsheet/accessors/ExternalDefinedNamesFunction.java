/*
 * Exposes a CTExternalDefinedNamesImpl as an untyped Function on an Integer position. Selector 0
 * returns the defined name at that position, and any other selector inserts a new one there and
 * returns it.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

public final class ExternalDefinedNamesFunction implements Function {

    /**
     * Fixed at construction. Only 0 reads, so 1, -1 or 99 all insert.
     */
    public final int selector;
    public final CTExternalDefinedNamesImpl target;

    public ExternalDefinedNamesFunction(CTExternalDefinedNamesImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (this.selector) {
            case 0:
                return this.target.getDefinedNameArray(index);
            default:
                return this.target.insertNewDefinedName(index);
        }
    }
}
