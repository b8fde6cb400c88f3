/*
 * Wraps a CTExternalSheetDataSetImpl as a Function from an Integer position to one of its sheet
 * data elements. Selector 0 reads the element at that position, and other selectors insert a new
 * element there.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataSetFunction implements Function {

    public final int selector;
    public final CTExternalSheetDataSetImpl target;

    public ExternalSheetDataSetFunction(CTExternalSheetDataSetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // The Function is raw, so the argument arrives as Object and must be an Integer. Other
        // types fail at this cast.
        int index = (Integer) value;
        switch (this.selector) {
            case 0:
                return this.target.getSheetDataArray(index);
            default:
                return this.target.insertNewSheetData(index);
        }
    }
}
