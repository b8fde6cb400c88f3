/*
 * Adapts a CTFillsImpl to an untyped Function over Integer positions. Selector 0 returns the fill
 * at that position, and every other selector inserts a fresh fill there and returns it.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillsFunction implements Function {

    public final int selector;
    public final CTFillsImpl target;

    public FillsFunction(CTFillsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // Unboxing here means a null argument throws NullPointerException before any fill is read
        // or added.
        int index = (Integer) value;
        switch (this.selector) {
            case 0:
                return this.target.getFillArray(index);
            default:
                return this.target.insertNewFill(index);
        }
    }
}
