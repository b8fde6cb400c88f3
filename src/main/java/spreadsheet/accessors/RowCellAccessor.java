/*
 * Reads the cell at an Integer index of one fixed row when op is 0, or inserts a new cell at that
 * index for any other op, returning the cell through the raw Function interface.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowCellAccessor implements Function {
    // 0 reads the cell at the index, anything else inserts a new one there
    public final int op;
    public final CTRowImpl target;

    public RowCellAccessor(CTRowImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTRowImpl target = this.target;

        switch (op) {
            case 0:
                return target.getCArray(arg);
            // Every nonzero op takes this branch and adds a cell to target before returning it.
            default:
                return target.insertNewC(arg);
        }
    }
}
