/*
 * Reports the length of one of a CTGroupShapeImpl's lists as a boxed Integer. Kind 0 gives the
 * shape-list count, and any other kind gives the group-shape count. An empty list yields 0, not
 * null.
 */
package app.drawing;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Supplier;

/** Supplies the shape or group shape count of a CTGroupShapeImpl, chosen by kind. */
public final class GroupShapeSizeSupplier implements Supplier {

    public final int kind;
    public final CTGroupShapeImpl shape;

    public GroupShapeSizeSupplier(CTGroupShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTGroupShapeImpl shape = this.shape;
        switch (kind) {
            case 0:
                return Integer.valueOf(shape.sizeOfSpArray());
            default:
                return Integer.valueOf(shape.sizeOfGrpSpArray());
        }
    }
}
