/*
 * Reads or inserts a custom workbook view at an Integer index on one fixed container, with op, set
 * at construction, deciding which; the view object is returned either way through the raw Function
 * interface.
 */
package spreadsheet.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class CustomViewsElementAccessor implements Function {
    // 0 reads the view at the index, anything else inserts a new one there
    public final int op;
    public final CTCustomWorkbookViewsImpl target;

    public CustomViewsElementAccessor(CTCustomWorkbookViewsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object ignoredarg) {
        int op = this.op;
        // A non-Integer argument throws ClassCastException and null throws NullPointerException
        // here, before target is used.
        int arg = (Integer)ignoredarg;
        CTCustomWorkbookViewsImpl target = this.target;

        switch (op) {
            case 0:
                return target.getCustomWorkbookViewArray(arg);
            default:
                return target.insertNewCustomWorkbookView(arg);
        }
    }
}
