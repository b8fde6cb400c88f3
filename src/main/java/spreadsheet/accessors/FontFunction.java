/*
 * Maps an Integer position to one child of a CTFontImpl. Depending on the selector, it either
 * reads the existing element of one repeated font property or inserts a new one at that position
 * and returns it. The selector, fixed at construction, picks both the property and whether to read
 * or insert. Reads and inserts do not follow a single numbering pattern.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontFunction implements Function {

    public final int selector;
    public final CTFontImpl target;

    public FontFunction(CTFontImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (this.selector) {
            case 0:
                return this.target.getUArray(index);
            // From 1 to 8, reads are odd and inserts even: 1/2 for I, 3/4 for Sz, 5/6 for
            // Condense, 7/8 for Name.
            case 1:
                return this.target.getIArray(index);
            case 2:
                return this.target.insertNewI(index);
            case 3:
                return this.target.getSzArray(index);
            case 4:
                return this.target.insertNewSz(index);
            case 5:
                return this.target.getCondenseArray(index);
            case 6:
                return this.target.insertNewCondense(index);
            case 7:
                return this.target.getNameArray(index);
            case 8:
                return this.target.insertNewName(index);
            // The insert for U sits here, away from its read at 0. From 10 to 21 the pairing
            // becomes even reads and odd inserts.
            case 9:
                return this.target.insertNewU(index);
            case 10:
                return this.target.getBArray(index);
            case 11:
                return this.target.insertNewB(index);
            case 12:
                return this.target.getColorArray(index);
            case 13:
                return this.target.insertNewColor(index);
            case 14:
                return this.target.getSchemeArray(index);
            case 15:
                return this.target.insertNewScheme(index);
            case 16:
                return this.target.getFamilyArray(index);
            case 17:
                return this.target.insertNewFamily(index);
            case 18:
                return this.target.getStrikeArray(index);
            case 19:
                return this.target.insertNewStrike(index);
            case 20:
                return this.target.getVertAlignArray(index);
            case 21:
                return this.target.insertNewVertAlign(index);
            // Only the read for Extend is here, and its insert is the default branch. After it,
            // the pairing flips back to odd reads and even inserts: 23/24, 25/26, 27/28.
            case 22:
                return this.target.getExtendArray(index);
            case 23:
                return this.target.getCharsetArray(index);
            case 24:
                return this.target.insertNewCharset(index);
            case 25:
                return this.target.getOutlineArray(index);
            case 26:
                return this.target.insertNewOutline(index);
            case 27:
                return this.target.getShadowArray(index);
            case 28:
                return this.target.insertNewShadow(index);
            // Reached by 29 and by every other value outside 0 to 28, negatives included. Each of
            // them inserts a new Extend element.
            default:
                return this.target.insertNewExtend(index);
        }
    }
}
