/*
 * Reads or inserts the ext element at an Integer index of one fixed extension list, with op 0
 * meaning read and every other op meaning insert; the element is returned as an Object.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionAccessor implements Function {
    // 0 reads the extension at the index, anything else inserts a new one there
    public final int op;
    public final CTExtensionListImpl target;

    public ExtensionAccessor(CTExtensionListImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        // The Object argument is unboxed to an int, so only a non-null Integer gets past this
        // line.
        int arg = (Integer)ignoredarg;
        CTExtensionListImpl target = this.target;

        switch (op) {
            case 0:
                return target.getExtArray(arg);
            default:
                return target.insertNewExt(arg);
        }
    }
}
