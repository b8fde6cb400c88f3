/*
 * Exposes the rows of a CTSheetDataImpl as an untyped Function on an Integer position. Selector 0
 * fetches the row at that position, and any other selector inserts a new row there and returns it.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class SheetDataFunction implements Function {

    public final int selector;
    public final CTSheetDataImpl target;

    public SheetDataFunction(CTSheetDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // A null or non-Integer argument fails at this cast, so no row is read or inserted.
        int index = (Integer) value;
        switch (this.selector) {
            case 0:
                return this.target.getRowArray(index);
            default:
                return this.target.insertNewRow(index);
        }
    }
}
