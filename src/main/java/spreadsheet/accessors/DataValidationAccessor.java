/*
 * Reads the data validation at an Integer index of one fixed container, or inserts a new one at
 * that index, as op chooses; the result comes back as a plain Object from the raw Function
 * interface.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationAccessor implements Function {
    // 0 reads the validation at the index, anything else inserts a new one there
    public final int op;
    public final CTDataValidationsImpl target;

    public DataValidationAccessor(CTDataValidationsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTDataValidationsImpl target = this.target;

        switch (op) {
            case 0:
                return target.getDataValidationArray(arg);
            // Any op but 0, including negative values, inserts rather than reads, so a wrong code
            // silently adds an element.
            default:
                return target.insertNewDataValidation(arg);
        }
    }
}
