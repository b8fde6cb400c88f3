/*
 * Gives a controls element the shape of a Function: the Integer argument is a position, and the
 * result is the control already there when the selector is 0, otherwise a new control inserted
 * there.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

/**
 * Selector 0 reads the control at the given index; any other selector inserts a new one there.
 */
public final class ControlFunction
implements Function {
    public final int selector;
    public final CTControlsImpl target;

    public ControlFunction(CTControlsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        int selector = this.selector;
        // The cast and unboxing happen before the switch, so a null or non-Integer argument fails
        // without changing the list.
        int index = (Integer)boxedIndex;
        CTControlsImpl target = this.target;
        switch (selector) {
            case 0: {
                return target.getControlArray(index);
            }
            default: {
                return target.insertNewControl(index);
            }
        }
    }
}
