/*
 * Deletes one child of a run-properties element at an Integer index, as a Consumer whose
 * construction-time selector picks the child kind. Its numbering matches RPrPropertySetter only at
 * 0, 1 and 7 to 12. Elsewhere they differ: 2 removes u here but sets outline there, and the
 * default is vertAlign here but extend there.
 */
package spreadsheet.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

/**
 * Removes the run property chosen by the selector at the given index.
 */
public final class RPrRemover
implements Consumer {
    public final int selector;
    public final CTRPrEltImpl target;

    public RPrRemover(CTRPrEltImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object boxedIndex) {
        int selector = this.selector;
        // A null index throws NullPointerException on unboxing, before any removal.
        int index = (Integer)boxedIndex;
        CTRPrEltImpl target = this.target;
        switch (selector) {
            case 0: {
                target.removeCharset(index);
                return;
            }
            case 1: {
                target.removeStrike(index);
                return;
            }
            case 2: {
                target.removeU(index);
                return;
            }
            case 3: {
                target.removeColor(index);
                return;
            }
            case 4: {
                target.removeCondense(index);
                return;
            }
            case 5: {
                target.removeI(index);
                return;
            }
            case 6: {
                target.removeOutline(index);
                return;
            }
            case 7: {
                target.removeScheme(index);
                return;
            }
            case 8: {
                target.removeB(index);
                return;
            }
            case 9: {
                target.removeSz(index);
                return;
            }
            case 10: {
                target.removeFamily(index);
                return;
            }
            case 11: {
                target.removeRFont(index);
                return;
            }
            case 12: {
                target.removeShadow(index);
                return;
            }
            case 13: {
                target.removeExtend(index);
                return;
            }
        }
        // Any selector outside 0 to 13, negatives included, removes a vertAlign entry instead of
        // being rejected.
        target.removeVertAlign(index);
    }
}
