/*
 * Counts the runs of one fixed CTRstImpl, phonetic runs when op is 0 and rich runs for any other
 * op, returning the count boxed as an Integer through the raw Supplier interface.
 */
package spreadsheet.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstSizeSupplier implements Supplier {
    // 0 counts phonetic runs, anything else counts rich runs
    public final int op;
    public final CTRstImpl target;

    public RstSizeSupplier(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        int op = this.op;
        CTRstImpl target = this.target;

        switch (op) {
            case 0:
                return target.sizeOfRPhArray();
            // Any nonzero op, negative values included, counts rich runs.
            default:
                return target.sizeOfRArray();
        }
    }
}
