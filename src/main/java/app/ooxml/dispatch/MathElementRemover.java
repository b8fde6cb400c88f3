/*
 * Deletes the child at a given index from a CTOMathImpl, with the opcode choosing which kind of
 * child list is shortened. Its twenty kinds are the same ones MathArraySizeSupplier counts, but in
 * a different order: opcode 0 removes MoveFrom here, while MoveFrom's count is opcode 2 there.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathElementRemover implements Consumer {
    public final CTOMathImpl target;
    public final int opcode;
    public MathElementRemover(CTOMathImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public void accept(Object arg) {
        int index = ((Integer)arg).intValue();
        // A removal moves later children of that kind down one place, so to clear a list, remove
        // index 0 repeatedly or work down from the last index. Opcodes outside 0 to 18 remove a
        // PermEnd.
        switch (opcode) {
            case 0: target.removeMoveFrom(index); break;
            case 1: target.removeCustomXmlInsRangeStart(index); break;
            case 2: target.removeLimUpp(index); break;
            case 3: target.removeSSup(index); break;
            case 4: target.removeBorderBox(index); break;
            case 5: target.removeAcc(index); break;
            case 6: target.removeCustomXml(index); break;
            case 7: target.removeCustomXmlMoveFromRangeEnd(index); break;
            case 8: target.removeEqArr(index); break;
            case 9: target.removeCustomXmlMoveToRangeStart(index); break;
            case 10: target.removeDel(index); break;
            case 11: target.removeCustomXmlDelRangeEnd(index); break;
            case 12: target.removeCustomXmlMoveToRangeEnd(index); break;
            case 13: target.removeGroupChr(index); break;
            case 14: target.removeD(index); break;
            case 15: target.removeSSub(index); break;
            case 16: target.removeMoveToRangeEnd(index); break;
            case 17: target.removeCustomXmlDelRangeStart(index); break;
            case 18: target.removeFunc(index); break;
            default: target.removePermEnd(index); break;
        }
    }
}
