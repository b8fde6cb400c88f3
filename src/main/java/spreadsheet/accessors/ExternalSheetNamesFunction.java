/*
 * Makes the sheet names of a CTExternalSheetNamesImpl reachable by Integer position through a raw
 * Function. Selector 0 returns the name stored there, and any other selector inserts a new name
 * element at that position.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNamesFunction implements Function {

    public final int selector;
    public final CTExternalSheetNamesImpl target;

    public ExternalSheetNamesFunction(CTExternalSheetNamesImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        // Example: selector 0 with 2 reads the third name. Selector 1 with 2 inserts a new third
        // name and returns it.
        switch (this.selector) {
            case 0:
                return this.target.getSheetNameArray(index);
            default:
                return this.target.insertNewSheetName(index);
        }
    }
}
