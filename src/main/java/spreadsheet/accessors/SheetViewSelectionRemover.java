/*
 * Removes the element at an Integer position from a CTSheetViewImpl. Selector 0 removes from the
 * selection list, and any other value removes from the pivotSelection list. The only effect is the
 * change to the target.
 */
package spreadsheet.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionRemover implements Consumer {

    public final int selector;
    public final CTSheetViewImpl target;

    public SheetViewSelectionRemover(CTSheetViewImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int index = (Integer) value;
        // The 0-versus-other split matches SheetViewSizeSupplier, so the same selector value
        // addresses the same list in both.
        switch (this.selector) {
            case 0:
                this.target.removeSelection(index);
                break;
            default:
                this.target.removePivotSelection(index);
                break;
        }
    }
}
