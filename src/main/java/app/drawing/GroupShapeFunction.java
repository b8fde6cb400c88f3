package app.drawing;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Function;

/** Index-based access to the shape lists of a CTGroupShapeImpl, chosen by kind: get or insert a shape or group shape. */
public final class GroupShapeFunction implements Function {

    /**
     * Selects the operation: 0 gets a shape, 1 inserts a new shape, 2 gets a group shape, any
     * other value inserts a new group shape.
     */
    public final int kind;
    public final CTGroupShapeImpl shape;

    public GroupShapeFunction(CTGroupShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        // The argument must be an Integer; anything else fails the cast, and null fails on
        // unboxing.
        int index = ((Integer) value).intValue();
        CTGroupShapeImpl shape = this.shape;
        switch (kind) {
            case 0:
                return shape.getSpArray(index);
            case 1:
                return shape.insertNewSp(index);
            case 2:
                return shape.getGrpSpArray(index);
            default:
                return shape.insertNewGrpSp(index);
        }
    }
}
