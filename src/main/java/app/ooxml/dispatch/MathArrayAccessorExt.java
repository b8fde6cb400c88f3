/*
 * Works alongside MathArrayAccessor on the same CTOMathImpl, mapping an Integer index to an
 * existing child or to a newly inserted one. Adjacent opcodes usually pair a get with its
 * insertNew, but not always. Opcode 0 only inserts SPre, whose get is in MathArrayAccessor, and 9
 * only inserts CustomXml. Opcode 22 reads CustomXmlDelRangeStart with no insert beside it, because
 * 23 and 24 form the CustomXmlDelRangeEnd pair.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathArrayAccessorExt implements Function {
    public final CTOMathImpl target;
    public final int opcode;
    public MathArrayAccessorExt(CTOMathImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public Object apply(Object arg) {
        // Only an Integer is accepted; a null argument fails on unboxing with NullPointerException
        // before the target is touched.
        int index = ((Integer)arg).intValue();
        switch (opcode) {
            case 0: return target.insertNewSPre(index);
            case 1: return target.getMoveToRangeStartArray(index);
            case 2: return target.insertNewMoveToRangeStart(index);
            case 3: return target.getCustomXmlInsRangeStartArray(index);
            case 4: return target.insertNewCustomXmlInsRangeStart(index);
            case 5: return target.getLimUppArray(index);
            case 6: return target.insertNewLimUpp(index);
            case 7: return target.getSSupArray(index);
            case 8: return target.insertNewSSup(index);
            case 9: return target.insertNewCustomXml(index);
            case 10: return target.getBorderBoxArray(index);
            case 11: return target.insertNewBorderBox(index);
            case 12: return target.getAccArray(index);
            case 13: return target.insertNewAcc(index);
            case 14: return target.getCustomXmlMoveFromRangeEndArray(index);
            case 15: return target.insertNewCustomXmlMoveFromRangeEnd(index);
            case 16: return target.getEqArrArray(index);
            case 17: return target.insertNewEqArr(index);
            case 18: return target.getCustomXmlMoveToRangeStartArray(index);
            case 19: return target.insertNewCustomXmlMoveToRangeStart(index);
            case 20: return target.getDelArray(index);
            case 21: return target.insertNewDel(index);
            case 22: return target.getCustomXmlDelRangeStartArray(index);
            case 23: return target.getCustomXmlDelRangeEndArray(index);
            case 24: return target.insertNewCustomXmlDelRangeEnd(index);
            case 25: return target.getCustomXmlMoveToRangeEndArray(index);
            case 26: return target.insertNewCustomXmlMoveToRangeEnd(index);
            case 27: return target.getGroupChrArray(index);
            case 28: return target.insertNewGroupChr(index);
            // Every opcode outside 0 to 28 reads a D element, so for example opcode 29 or -1 both
            // return getDArray(index).
            default: return target.getDArray(index);
        }
    }
}
