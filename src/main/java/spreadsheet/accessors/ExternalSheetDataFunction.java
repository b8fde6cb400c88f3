/*
 * Gives Integer-indexed access to the rows of a CTExternalSheetDataImpl. Selector 0 returns the
 * existing row at that position, and any other selector inserts a row there and hands back the new
 * element.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetDataFunction implements Function {

    /**
     * Read only in apply, so one instance always behaves the same, either reading or inserting.
     */
    public final int selector;
    public final CTExternalSheetDataImpl target;

    public ExternalSheetDataFunction(CTExternalSheetDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (this.selector) {
            case 0:
                return this.target.getRowArray(index);
            default:
                return this.target.insertNewRow(index);
        }
    }
}
