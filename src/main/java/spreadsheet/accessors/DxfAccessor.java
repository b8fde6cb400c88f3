/*
 * Reads the dxf at an Integer index of one fixed container when op is 0, or inserts a new dxf at
 * that index for any other op, returning the element as an Object.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {
    // 0 reads the dxf at the index, anything else inserts a new one there
    public final int op;
    public final CTDxfsImpl target;

    public DxfAccessor(CTDxfsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTDxfsImpl target = this.target;

        switch (op) {
            case 0:
                return target.getDxfArray(arg);
            // Any nonzero op, negative values included, falls through to the insert, which changes
            // target.
            default:
                return target.insertNewDxf(arg);
        }
    }
}
