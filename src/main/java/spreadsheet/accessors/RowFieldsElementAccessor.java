/*
 * Reads the field at an Integer index of one fixed row-fields container when op is 0, or inserts a
 * new field at that index for any other op; the field is returned as an Object.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class RowFieldsElementAccessor implements Function {
    // 0 reads the field at the index, anything else inserts a new one there
    public final int op;
    public final CTRowFieldsImpl target;

    public RowFieldsElementAccessor(CTRowFieldsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        // Unboxing the argument throws NullPointerException on null and ClassCastException on a
        // non-Integer, before target is read.
        int arg = (Integer)ignoredarg;
        CTRowFieldsImpl target = this.target;

        switch (op) {
            case 0:
                return target.getFieldArray(arg);
            default:
                return target.insertNewField(arg);
        }
    }
}
