/*
 * Counts children of a CTOMathImpl for a second set of element kinds, returned boxed so the class
 * fits the untyped Supplier interface. None of its kinds appear in MathArraySizeSupplier, and each
 * kind read by the two accessor classes has its count in one of the two size classes. Opcode
 * numbers still differ between classes: Rad is counted with opcode 10 here but removed with
 * MathElementRemoverLegacy opcode 8.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/** Supplies the size of a child element array; the opcode selects the element kind. */
public final class MathArraySizeSupplierLegacy implements Supplier {
    public final CTOMathImpl target;
    public final int opcode;
    public MathArraySizeSupplierLegacy(CTOMathImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public Object get() {
        // Opcodes 0 to 28 each count one kind, and any other value, such as 29 or -1, counts
        // MoveToRangeStart. Each call asks the target afresh, so the result reflects inserts and
        // removals made since the previous call.
        switch (opcode) {
            case 0: return Integer.valueOf(target.sizeOfFldSimpleArray());
            case 1: return Integer.valueOf(target.sizeOfPhantArray());
            case 2: return Integer.valueOf(target.sizeOfMArray());
            case 3: return Integer.valueOf(target.sizeOfMoveToArray());
            case 4: return Integer.valueOf(target.sizeOfCommentRangeEndArray());
            case 5: return Integer.valueOf(target.sizeOfCustomXmlInsRangeEndArray());
            case 6: return Integer.valueOf(target.sizeOfOMathParaArray());
            case 7: return Integer.valueOf(target.sizeOfBoxArray());
            case 8: return Integer.valueOf(target.sizeOfInsArray());
            case 9: return Integer.valueOf(target.sizeOfProofErrArray());
            case 10: return Integer.valueOf(target.sizeOfRadArray());
            case 11: return Integer.valueOf(target.sizeOfBookmarkStartArray());
            case 12: return Integer.valueOf(target.sizeOfBookmarkEndArray());
            case 13: return Integer.valueOf(target.sizeOfMoveFromRangeEndArray());
            case 14: return Integer.valueOf(target.sizeOfMoveFromRangeStartArray());
            case 15: return Integer.valueOf(target.sizeOfNaryArray());
            case 16: return Integer.valueOf(target.sizeOfSdtArray());
            case 17: return Integer.valueOf(target.sizeOfCommentRangeStartArray());
            case 18: return Integer.valueOf(target.sizeOfBarArray());
            case 19: return Integer.valueOf(target.sizeOfLimLowArray());
            case 20: return Integer.valueOf(target.sizeOfFArray());
            case 21: return Integer.valueOf(target.sizeOfHyperlinkArray());
            case 22: return Integer.valueOf(target.sizeOfSSubSupArray());
            case 23: return Integer.valueOf(target.sizeOfRArray());
            case 24: return Integer.valueOf(target.sizeOfSmartTagArray());
            case 25: return Integer.valueOf(target.sizeOfCustomXmlMoveFromRangeStartArray());
            case 26: return Integer.valueOf(target.sizeOfPermStartArray());
            case 27: return Integer.valueOf(target.sizeOfOMathArray());
            case 28: return Integer.valueOf(target.sizeOfSPreArray());
            default: return Integer.valueOf(target.sizeOfMoveToRangeStartArray());
        }
    }
}
