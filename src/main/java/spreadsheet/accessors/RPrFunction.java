/*
 * Exposes a run-properties element as a Function over an Integer index. The constructor's selector
 * picks one child kind and whether to read the existing entry or insert a new one. Reads and
 * inserts of the same kind use separate selectors, so a caller that needs both builds two
 * instances on the same target.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

/**
 * Reads or inserts the run property at the given index, the property and action chosen by the selector.
 */
public final class RPrFunction
implements Function {
    /**
     * Most kinds run in read-then-insert pairs, e.g. 3 reads strike and 4 inserts it, 1 and 2 do
     * the same for charset. Two kinds are split: 0 reads outline while 9 inserts it, and 22 reads
     * vertAlign while the default branch inserts it.
     */
    public final int selector;
    public final CTRPrEltImpl target;

    public RPrFunction(CTRPrEltImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object boxedIndex) {
        int selector = this.selector;
        // Unboxing fails with NullPointerException on a null index before any child is touched.
        int index = (Integer)boxedIndex;
        CTRPrEltImpl target = this.target;
        switch (selector) {
            case 0: {
                return target.getOutlineArray(index);
            }
            case 1: {
                return target.getCharsetArray(index);
            }
            case 2: {
                return target.insertNewCharset(index);
            }
            case 3: {
                return target.getStrikeArray(index);
            }
            case 4: {
                return target.insertNewStrike(index);
            }
            case 5: {
                return target.getUArray(index);
            }
            case 6: {
                return target.insertNewU(index);
            }
            case 7: {
                return target.getColorArray(index);
            }
            case 8: {
                return target.insertNewColor(index);
            }
            case 9: {
                return target.insertNewOutline(index);
            }
            case 10: {
                return target.getCondenseArray(index);
            }
            case 11: {
                return target.insertNewCondense(index);
            }
            case 12: {
                return target.getIArray(index);
            }
            case 13: {
                return target.insertNewI(index);
            }
            case 14: {
                return target.getSchemeArray(index);
            }
            case 15: {
                return target.insertNewScheme(index);
            }
            case 16: {
                return target.getBArray(index);
            }
            case 17: {
                return target.insertNewB(index);
            }
            case 18: {
                return target.getSzArray(index);
            }
            case 19: {
                return target.insertNewSz(index);
            }
            case 20: {
                return target.getFamilyArray(index);
            }
            case 21: {
                return target.insertNewFamily(index);
            }
            case 22: {
                return target.getVertAlignArray(index);
            }
            case 23: {
                return target.getRFontArray(index);
            }
            case 24: {
                return target.insertNewRFont(index);
            }
            case 25: {
                return target.getShadowArray(index);
            }
            case 26: {
                return target.insertNewShadow(index);
            }
            case 27: {
                return target.getExtendArray(index);
            }
            case 28: {
                return target.insertNewExtend(index);
            }
            // Any selector above 28 or below 0 lands here and inserts a vertAlign, so an
            // out-of-range selector changes the element instead of failing.
            default: {
                return target.insertNewVertAlign(index);
            }
        }
    }
}
