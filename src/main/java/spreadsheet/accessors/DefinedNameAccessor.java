/*
 * Returns the defined name at an Integer index of one fixed container when op is 0; for any other
 * op it inserts a new defined name at that index and returns it instead.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor implements Function {
    // 0 reads the defined name at the index, anything else inserts a new one there
    public final int op;
    public final CTDefinedNamesImpl target;

    public DefinedNameAccessor(CTDefinedNamesImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        // The index is unboxed from the Object argument, so null or a non-Integer argument throws
        // before the switch runs.
        int arg = (Integer)ignoredarg;
        CTDefinedNamesImpl target = this.target;

        switch (op) {
            case 0:
                return target.getDefinedNameArray(arg);
            default:
                return target.insertNewDefinedName(arg);
        }
    }
}
