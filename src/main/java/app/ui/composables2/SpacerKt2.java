package app.ui.composables2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation's Spacer for Kotlin code that holds an explicit Composer.
 */
public final class SpacerKt2 {
    private SpacerKt2() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
