/*
 * Wraps a numeric data cache in a raw Function that, given an index, returns the existing point
 * (kind 0) or inserts a new point there (any other kind).
 */
package chart.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;

@SuppressWarnings("rawtypes")
public final class NumDataAccessor implements Function {

    public final int kind;
    public final CTNumDataImpl data;

    public NumDataAccessor(CTNumDataImpl numDataImpl, int kind) {
        this.kind = kind;
        this.data = numDataImpl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object t) {
        // A null index passes the Integer cast but throws NullPointerException when it is unboxed
        // for the call.
        var li = (Integer) t;
        return switch (kind) {
            case 0 -> data.getPtArray(li);
            default -> data.insertNewPt(li);
        };
    }
}
