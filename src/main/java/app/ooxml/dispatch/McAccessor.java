package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

/**
 * Opcode 0 reads the Mc child at the index. Any other opcode inserts a new Mc there and returns
 * it.
 */
public final class McAccessor implements Function {
    public final CTMCSImpl target;
    public final int opcode;
    public McAccessor(CTMCSImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public Object apply(Object arg) {
        // Unboxing fails on a null or non-Integer argument.
        int index = ((Integer)arg).intValue();
        switch (opcode) {
            case 0: return target.getMcArray(index);
            default: return target.insertNewMc(index);
        }
    }
}
