/*
 * spacer moves unchanged to layout/UiCalls.spacer, so that helper must take (Composer, Modifier)
 * in this order rather than Spacer's own order.
 */
package layout;

import names.Real;

/** compose-foundation's SpacerKt. */
@Real("androidx/compose/foundation/layout/SpacerKt")
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier, composer, 0). */
    @Real("layout/UiCalls#spacer")
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }
}
