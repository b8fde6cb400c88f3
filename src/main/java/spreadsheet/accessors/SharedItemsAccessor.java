/*
 * Reads or inserts an item at an Integer index of one fixed shared-items container, where op picks
 * both the item list (n, m, s, b, e or d) and whether to read or insert; the item is returned as
 * an Object.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function {
    // selects which shared item list to read from or insert into
    public final int op;
    public final CTSharedItemsImpl target;

    public SharedItemsAccessor(CTSharedItemsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTSharedItemsImpl target = this.target;

        // Read and insert codes are not paired in order: reads are 0, 1, 3, 5, 7 and 10, inserts
        // are 2, 4, 6, 8, 9 and the default. So op 0 reads an n item while op 9 inserts one, and
        // op 11 or any other code outside 0 to 10 inserts a d item.
        switch (op) {
            case 0:
                return target.getNArray(arg);
            case 1:
                return target.getMArray(arg);
            case 2:
                return target.insertNewM(arg);
            case 3:
                return target.getSArray(arg);
            case 4:
                return target.insertNewS(arg);
            case 5:
                return target.getBArray(arg);
            case 6:
                return target.insertNewB(arg);
            case 7:
                return target.getEArray(arg);
            case 8:
                return target.insertNewE(arg);
            case 9:
                return target.insertNewN(arg);
            case 10:
                return target.getDArray(arg);
            default:
                return target.insertNewD(arg);
        }
    }
}
