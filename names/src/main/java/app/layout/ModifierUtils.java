/*
 * Stands in for WindowInsetsPadding_androidKt so app code compiles against it. Remap renames each
 * call to decorate into the static navigationBarsPadding(Modifier)Modifier call on the real class.
 */
package app.layout;

import names.Real;

/** compose-foundation-layout's WindowInsetsPadding_androidKt. */
@Real("androidx/compose/foundation/layout/WindowInsetsPadding_androidKt")
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Modifier.navigationBarsPadding(): keeps a bottom button clear of the navigation bar (the screens draw edge to edge). */
    @Real("navigationBarsPadding")
    public static androidx.compose.ui.Modifier decorate(androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }
}
