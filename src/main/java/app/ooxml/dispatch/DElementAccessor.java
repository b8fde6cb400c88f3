/*
 * Maps an Integer index to an E child of the wrapped CTDImpl: opcode 0 reads the existing one, and
 * any other opcode inserts a new one at that index and returns it.
 */
package app.ooxml.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

public final class DElementAccessor implements Function {
    public final CTDImpl target;
    public final int opcode;
    public DElementAccessor(CTDImpl target, int opcode) { this.target = target; this.opcode = opcode; }
    @Override
    public Object apply(Object arg) {
        int index = ((Integer)arg).intValue();
        switch (opcode) {
            case 0: return target.getEArray(index);
            default: return target.insertNewE(index);
        }
    }
}
