/*
 * Forwards a static Spacer call, with its modifier, Composer and changed bits, unchanged to the
 * foundation Spacer.
 */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Spacer, for compiled-form Kotlin that calls it with an explicit Composer.
 */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
