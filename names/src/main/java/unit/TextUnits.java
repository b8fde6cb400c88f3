/*
 * Turns an int into a TextUnit packed in a long, measured in sp, so sp(16) yields 16 sp.
 */
package unit;

import names.Real;

/** compose-ui-unit's TextUnitKt. */
@Real("androidx/compose/ui/unit/TextUnitKt")
public final class TextUnits {
    private TextUnits() {
    }

    /** n.sp, a packed TextUnit. */
    @Real("getSp")
    public static long sp(int value) {
        throw new AssertionError();
    }
}
