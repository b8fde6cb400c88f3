/*
 * Reports, as a boxed Integer, how many elements one child list of a CTSharedItemsImpl holds. The
 * selector chooses the list: 0 for M, 1 for S, 2 for B, 3 for E, 4 for N, and any other value for
 * D.
 */
package spreadsheet.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizeSupplier implements Supplier {

    public final int selector;
    public final CTSharedItemsImpl target;

    public SharedItemsSizeSupplier(CTSharedItemsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Counted afresh on each get call, so the result follows later inserts and removals on the
        // target.
        switch (this.selector) {
            case 0:
                return this.target.sizeOfMArray();
            case 1:
                return this.target.sizeOfSArray();
            case 2:
                return this.target.sizeOfBArray();
            case 3:
                return this.target.sizeOfEArray();
            case 4:
                return this.target.sizeOfNArray();
            default:
                return this.target.sizeOfDArray();
        }
    }
}
