/*
 * Turns a cols element into a Function from an Integer index to a col child, read in place when
 * the selector is 0 and newly inserted at that position otherwise.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

/**
 * Selector 0 reads the col at the given index; any other selector inserts a new one there.
 */
public final class ColFunction
implements Function {
    public final int selector;
    public final CTColsImpl target;

    public ColFunction(CTColsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        int selector = this.selector;
        // A null index throws NullPointerException when unboxed, and no child is touched.
        int index = (Integer)boxedIndex;
        CTColsImpl target = this.target;
        switch (selector) {
            case 0: {
                return target.getColArray(index);
            }
            default: {
                return target.insertNewCol(index);
            }
        }
    }
}
