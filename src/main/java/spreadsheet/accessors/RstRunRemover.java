/*
 * Removes the run at an Integer index from one fixed CTRstImpl, taking it from the phonetic run
 * list when op is 0 and from the rich run list for any other op.
 */
package spreadsheet.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunRemover implements Consumer {
    // 0 removes a phonetic run, anything else removes a rich run
    public final int op;
    public final CTRstImpl target;

    public RstRunRemover(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTRstImpl target = this.target;

        switch (op) {
            case 0:
                target.removeRPh(arg);
                break;
            // Every nonzero op, negative values included, removes from the rich run list.
            default:
                target.removeR(arg);
                break;
        }
    }
}
