/*
 * Removes one entry at a given index from a CTGroupShapeImpl: kind 0 removes from the shape list,
 * and any other kind removes from the group-shape list.
 */
package app.drawing;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Consumer;

/** Removes a shape or group shape at an index of a CTGroupShapeImpl, chosen by kind. */
public final class GroupShapeRemover implements Consumer {

    public final int kind;
    public final CTGroupShapeImpl shape;

    public GroupShapeRemover(CTGroupShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        // A null value fails here with NullPointerException when unboxed, and a value that is not
        // an Integer fails with ClassCastException.
        int index = ((Integer) value).intValue();
        CTGroupShapeImpl shape = this.shape;
        switch (kind) {
            case 0:
                shape.removeSp(index);
                return;
            default:
                shape.removeGrpSp(index);
                return;
        }
    }
}
