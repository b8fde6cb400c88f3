/*
 * Presents a custom-properties element as a Function over an Integer index, reading the customPr
 * at that index when the selector is 0 and inserting a fresh one there for any other selector.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;

/**
 * Selector 0 reads the customPr at the given index; any other selector inserts a new one there.
 */
public final class CustomPrFunction
implements Function {
    /**
     * Final and set once, so an instance never switches between reading and inserting.
     */
    public final int selector;
    public final CTCustomPropertiesImpl target;

    public CustomPrFunction(CTCustomPropertiesImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        int selector = this.selector;
        int index = (Integer)boxedIndex;
        CTCustomPropertiesImpl target = this.target;
        switch (selector) {
            case 0: {
                return target.getCustomPrArray(index);
            }
            default: {
                return target.insertNewCustomPr(index);
            }
        }
    }
}
