/*
 * Reads or inserts one indexed child of a CTOMathImpl, with the opcode choosing the element kind
 * and whether to fetch or create. Most kinds take two adjacent opcodes, the get first and the
 * insertNew right after it, but the pairing breaks in places. Hyperlink has only an insert (6),
 * and MoveFrom's get is 19 while its insert is 28. SPre is read here by the default branch and
 * inserted by MathArrayAccessorExt opcode 0, so some kinds are split across the two classes.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathArrayAccessor implements Function {
    public final CTOMathImpl target;
    public final int opcode;
    public MathArrayAccessor(CTOMathImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public Object apply(Object arg) {
        int index = ((Integer)arg).intValue();
        // Any opcode above 28 or below 0 lands on the default and returns an SPre element, so an
        // out-of-range opcode reads rather than failing.
        switch (opcode) {
            case 0: return target.getMoveFromRangeStartArray(index);
            case 1: return target.insertNewMoveFromRangeStart(index);
            case 2: return target.getNaryArray(index);
            case 3: return target.insertNewNary(index);
            case 4: return target.getSdtArray(index);
            case 5: return target.insertNewSdt(index);
            case 6: return target.insertNewHyperlink(index);
            case 7: return target.getCommentRangeStartArray(index);
            case 8: return target.insertNewCommentRangeStart(index);
            case 9: return target.getBarArray(index);
            case 10: return target.insertNewBar(index);
            case 11: return target.getLimLowArray(index);
            case 12: return target.insertNewLimLow(index);
            case 13: return target.getFArray(index);
            case 14: return target.insertNewF(index);
            case 15: return target.getSSubSupArray(index);
            case 16: return target.insertNewSSubSup(index);
            case 17: return target.getRArray(index);
            case 18: return target.insertNewR(index);
            case 19: return target.getMoveFromArray(index);
            case 20: return target.getSmartTagArray(index);
            case 21: return target.insertNewSmartTag(index);
            case 22: return target.getCustomXmlMoveFromRangeStartArray(index);
            case 23: return target.insertNewCustomXmlMoveFromRangeStart(index);
            case 24: return target.getPermStartArray(index);
            case 25: return target.insertNewPermStart(index);
            case 26: return target.getOMathArray(index);
            case 27: return target.insertNewOMath(index);
            case 28: return target.insertNewMoveFrom(index);
            default: return target.getSPreArray(index);
        }
    }
}
