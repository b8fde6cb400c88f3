/*
 * Reads the cfvo at an Integer index of one fixed data bar, or inserts a new one there, as the op
 * set at construction decides, returning the element through the raw Function interface.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarCfvoAccessor implements Function {
    // 0 reads the cfvo at the index, anything else inserts a new one there
    public final int op;
    public final CTDataBarImpl target;

    public DataBarCfvoAccessor(CTDataBarImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTDataBarImpl target = this.target;

        switch (op) {
            case 0:
                return target.getCfvoArray(arg);
            default:
                // Every op other than 0, such as 1, 2 or -5, takes this path and returns the newly
                // inserted cfvo.
                return target.insertNewCfvo(arg);
        }
    }
}
