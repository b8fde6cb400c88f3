/*
 * Gives static Java entry points for Box's measure policy and for a Box without content, each
 * forwarding its arguments unchanged to the foundation library.
 */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy (internal to compose-foundation), for Kotlin compiled-form code.
 */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        // The changed bits pass straight through, so their only slot must describe the modifier.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
