/*
 * Reports how many children of one kind a CTOMathImpl holds, boxed as an Integer, with the kind
 * fixed by the opcode given at construction. The numbering belongs to this class alone. SSup is
 * counted here with opcode 3, fetched with MathArrayAccessorExt opcode 7 and removed with
 * MathElementRemover opcode 3, so a caller pairing size with get must map each kind separately.
 */
package app.ooxml.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathArraySizeSupplier implements Supplier {
    public final CTOMathImpl target;
    public final int opcode;
    public MathArraySizeSupplier(CTOMathImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public Object get() {
        // Opcodes 0 to 18 are listed, and every other value counts CustomXmlDelRangeStart. A count
        // of n means valid indexes run from 0 to n - 1, and a count of 0 leaves no index to read
        // or remove.
        switch (opcode) {
            case 0: return Integer.valueOf(target.sizeOfCustomXmlInsRangeStartArray());
            case 1: return Integer.valueOf(target.sizeOfLimUppArray());
            case 2: return Integer.valueOf(target.sizeOfMoveFromArray());
            case 3: return Integer.valueOf(target.sizeOfSSupArray());
            case 4: return Integer.valueOf(target.sizeOfBorderBoxArray());
            case 5: return Integer.valueOf(target.sizeOfAccArray());
            case 6: return Integer.valueOf(target.sizeOfCustomXmlMoveFromRangeEndArray());
            case 7: return Integer.valueOf(target.sizeOfEqArrArray());
            case 8: return Integer.valueOf(target.sizeOfCustomXmlArray());
            case 9: return Integer.valueOf(target.sizeOfCustomXmlMoveToRangeStartArray());
            case 10: return Integer.valueOf(target.sizeOfDelArray());
            case 11: return Integer.valueOf(target.sizeOfCustomXmlDelRangeEndArray());
            case 12: return Integer.valueOf(target.sizeOfCustomXmlMoveToRangeEndArray());
            case 13: return Integer.valueOf(target.sizeOfGroupChrArray());
            case 14: return Integer.valueOf(target.sizeOfDArray());
            case 15: return Integer.valueOf(target.sizeOfSSubArray());
            case 16: return Integer.valueOf(target.sizeOfMoveToRangeEndArray());
            case 17: return Integer.valueOf(target.sizeOfFuncArray());
            case 18: return Integer.valueOf(target.sizeOfPermEndArray());
            default: return Integer.valueOf(target.sizeOfCustomXmlDelRangeStartArray());
        }
    }
}
