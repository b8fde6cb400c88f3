/*
 * Indexes the cells of a CTExternalRowImpl through an untyped Function. Selector 0 returns the
 * cell at the given Integer position, and any other selector inserts a new cell there and returns
 * it.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalRowFunction implements Function {

    public final int selector;
    public final CTExternalRowImpl target;

    public ExternalRowFunction(CTExternalRowImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        // Any selector but 0 changes the row, so this is not a read-only accessor.
        switch (this.selector) {
            case 0:
                return this.target.getCellArray(index);
            default:
                return this.target.insertNewCell(index);
        }
    }
}
