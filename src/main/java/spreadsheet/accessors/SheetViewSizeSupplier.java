/*
 * Returns the current count of selection elements (selector 0) or pivotSelection elements (any
 * other selector) in a CTSheetViewImpl. The count is boxed as an Integer and read afresh at each
 * get call.
 */
package spreadsheet.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSizeSupplier implements Supplier {

    public final int selector;
    public final CTSheetViewImpl target;

    public SheetViewSizeSupplier(CTSheetViewImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.sizeOfSelectionArray();
            default:
                return this.target.sizeOfPivotSelectionArray();
        }
    }
}
