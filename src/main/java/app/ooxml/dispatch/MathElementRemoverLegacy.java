/*
 * Removes one indexed child from a CTOMathImpl for the same thirty kinds that
 * MathArraySizeSupplierLegacy counts. Most of them share an opcode with that class, but opcodes 8
 * to 10 and 19 to 21 name their kinds in a different order. For example, 8 removes Rad here while
 * 8 counts Ins there, and 19 removes Hyperlink here while 19 counts LimLow there, so each kind
 * must be looked up in each class.
 */
package app.ooxml.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/** Removes the child element at the given index; the opcode selects the element kind. */
public final class MathElementRemoverLegacy implements Consumer {
    public final CTOMathImpl target;
    public final int opcode;
    public MathElementRemoverLegacy(CTOMathImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public void accept(Object arg) {
        int index = ((Integer)arg).intValue();
        // Any opcode outside 0 to 28 removes a MoveToRangeStart. The index goes to the target
        // unchanged, and the removal moves every later sibling of that kind down by one.
        switch (opcode) {
            case 0: target.removeFldSimple(index); break;
            case 1: target.removePhant(index); break;
            case 2: target.removeM(index); break;
            case 3: target.removeMoveTo(index); break;
            case 4: target.removeCommentRangeEnd(index); break;
            case 5: target.removeCustomXmlInsRangeEnd(index); break;
            case 6: target.removeOMathPara(index); break;
            case 7: target.removeBox(index); break;
            case 8: target.removeRad(index); break;
            case 9: target.removeIns(index); break;
            case 10: target.removeProofErr(index); break;
            case 11: target.removeBookmarkStart(index); break;
            case 12: target.removeBookmarkEnd(index); break;
            case 13: target.removeMoveFromRangeEnd(index); break;
            case 14: target.removeMoveFromRangeStart(index); break;
            case 15: target.removeNary(index); break;
            case 16: target.removeSdt(index); break;
            case 17: target.removeCommentRangeStart(index); break;
            case 18: target.removeBar(index); break;
            case 19: target.removeHyperlink(index); break;
            case 20: target.removeLimLow(index); break;
            case 21: target.removeF(index); break;
            case 22: target.removeSSubSup(index); break;
            case 23: target.removeR(index); break;
            case 24: target.removeSmartTag(index); break;
            case 25: target.removeCustomXmlMoveFromRangeStart(index); break;
            case 26: target.removePermStart(index); break;
            case 27: target.removeOMath(index); break;
            case 28: target.removeSPre(index); break;
            default: target.removeMoveToRangeStart(index); break;
        }
    }
}
