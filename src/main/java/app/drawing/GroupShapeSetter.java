/*
 * Replaces the element at an index in one of a CTGroupShapeImpl's two lists. Kind 0 writes a
 * CTShape into the shape list, and any other kind writes a CTGroupShape into the group-shape list.
 * Both arguments arrive untyped, so the index is unboxed and the element cast before the write.
 */
package app.drawing;

import com.microsoft.schemas.office.drawing.x2008.diagram.CTGroupShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.CTShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.BiConsumer;

/** Sets a shape or group shape at an index of a CTGroupShapeImpl, chosen by kind. */
public final class GroupShapeSetter implements BiConsumer {

    public final int kind;
    public final CTGroupShapeImpl shape;

    public GroupShapeSetter(CTGroupShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final void accept(Object indexValue, Object element) {
        int kind = this.kind;
        int index = ((Integer) indexValue).intValue();
        switch (kind) {
            case 0:
                CTShape sp = (CTShape) element;
                shape.setSpArray(index, sp);
                return;
            default:
                // An element that is not a CTGroupShape throws ClassCastException here, before the
                // list is changed.
                CTGroupShape grpSp = (CTGroupShape) element;
                shape.setGrpSpArray(index, grpSp);
                return;
        }
    }
}
