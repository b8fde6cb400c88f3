/*
 * Gives indexed access to the data fields of one fixed container: op 0 returns the field at the
 * Integer index, and any other op inserts a new field there and returns it.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldAccessor implements Function {
    // 0 reads the data field at the index, anything else inserts a new one there
    public final int op;
    public final CTDataFieldsImpl target;

    public DataFieldAccessor(CTDataFieldsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        // Unboxing means the argument must be a non-null Integer; anything else fails here before
        // target is used.
        int arg = (Integer)ignoredarg;
        CTDataFieldsImpl target = this.target;

        switch (op) {
            case 0:
                return target.getDataFieldArray(arg);
            default:
                return target.insertNewDataField(arg);
        }
    }
}
