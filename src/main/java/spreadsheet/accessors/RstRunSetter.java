/*
 * Replaces the run at an Integer index of one fixed CTRstImpl with a given run object, writing to
 * the phonetic run list when op is 0 and the rich run list otherwise, through the raw BiConsumer
 * interface.
 */
package spreadsheet.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunSetter implements BiConsumer {
    // 0 sets a phonetic run, anything else sets a rich run
    public final int op;
    public final CTRstImpl target;

    public RstRunSetter(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object ignoredarg0, Object ignoredarg1) {
        int op = this.op;
        // Only the index is unboxed up front; the run argument is cast inside its case, since its
        // required type depends on op.
        int arg0 = (Integer)ignoredarg0;
        CTRstImpl target = this.target;

        switch (op) {
            case 0:
                // When op is 0 the second argument must be a CTPhoneticRun, and for any other op a
                // CTRElt, or the cast throws ClassCastException.
                CTPhoneticRun arg10 = (CTPhoneticRun)ignoredarg1;
                target.setRPhArray(arg0, arg10);
                break;
            default:
                CTRElt arg11 = (CTRElt)ignoredarg1;
                target.setRArray(arg0, arg11);
                break;
        }
    }
}
