/*
 * swipeState reads become getAnchoredDraggableState$material3_release(). Swipe, compiled to its
 * own class file, is remapped separately to AnchoredDraggableState, and its confirmChange reads
 * also become a getter call.
 */
package material;

import names.Real;

/** material3's SheetState. */
@Real("androidx/compose/material3/SheetState")
public abstract class SheetState {
    @Real("=getAnchoredDraggableState$material3_release")
    public Swipe swipeState;

    /** material3's internal AnchoredDraggableState, SheetState's swipe state. */
    @Real("androidx/compose/material3/internal/AnchoredDraggableState")
    public abstract static class Swipe {
        @Real("=getConfirmValueChange$material3_release")
        public kotlin.jvm.functions.Function1 confirmChange;
    }
}
