/*
 * Gives indexed read or insert access to the two run lists of one fixed CTRstImpl, phonetic runs
 * and rich runs, with op choosing both the list and the action; the run comes back as an Object.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunAccessor implements Function {
    // 0/1 read/insert phonetic runs, 2 reads a rich run, anything else inserts one
    public final int op;
    public final CTRstImpl target;

    public RstRunAccessor(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTRstImpl target = this.target;

        switch (op) {
            case 0:
                return target.getRPhArray(arg);
            case 1:
                return target.insertNewRPh(arg);
            case 2:
                return target.getRArray(arg);
            // Any op of 3 or more, or any negative op, inserts a rich run at the index rather than
            // failing.
            default:
                return target.insertNewR(arg);
        }
    }
}
