/*
 * Removes the item at an Integer index from one list of a fixed shared-items container, with op
 * choosing the list, so the container shrinks in place.
 */
package spreadsheet.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {
    // selects which shared item list to remove from
    public final int op;
    public final CTSharedItemsImpl target;

    public SharedItemsRemover(CTSharedItemsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object ignoredarg) {
        int op = this.op;
        int arg = (Integer)ignoredarg;
        CTSharedItemsImpl target = this.target;

        // These codes do not match SharedItemsAccessor: op 1 here removes an s item, while op 1
        // there reads an m item. Codes 0 to 4 pick m, s, b, e and n in turn, and any other value
        // removes a d item.
        switch (op) {
            case 0:
                target.removeM(arg);
                break;
            case 1:
                target.removeS(arg);
                break;
            case 2:
                target.removeB(arg);
                break;
            case 3:
                target.removeE(arg);
                break;
            case 4:
                target.removeN(arg);
                break;
            default:
                target.removeD(arg);
                break;
        }
    }
}
