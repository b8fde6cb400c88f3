/*
 * Gives Integer-indexed access to the two repeated lists of a CTSheetViewImpl, selection and
 * pivotSelection. Selector 0 reads a selection and 1 inserts one; 2 reads a pivot selection, and
 * any other value inserts one.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewFunction implements Function {

    public final int selector;
    public final CTSheetViewImpl target;

    public SheetViewFunction(CTSheetViewImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        // SheetViewSizeSupplier and SheetViewSelectionRemover treat anything but 0 as the pivot
        // list. Here, 1 still targets plain selections.
        switch (this.selector) {
            case 0:
                return this.target.getSelectionArray(index);
            case 1:
                return this.target.insertNewSelection(index);
            case 2:
                return this.target.getPivotSelectionArray(index);
            default:
                return this.target.insertNewPivotSelection(index);
        }
    }
}
