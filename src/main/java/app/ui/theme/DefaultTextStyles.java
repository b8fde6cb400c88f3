/*
 * Holds one vertical arrangement, read once at class load, and a colour-set factory that sends
 * each call to T.D_2.a with the given container colour and composer.
 */
package app.ui.theme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import app.layout.LayoutSpacing;

/**
 * Binding for the layout and material3 defaults that the compiled-form buttons read
 * (ScreenContentLambda kind 4): a Column's default vertical arrangement (Arrangement.Top), and
 * ButtonDefaults.buttonColors(containerColor) with the other colours at their defaults (as
 * T.D_2.a, R8's copy of it, gives them).
 */
public final class DefaultTextStyles {
    /**
     * The cast through Object compiles for any type, so a runtime mismatch only shows up as
     * ClassCastException when the class initialises.
     */
    public static final LayoutSpacing verticalArrangement = (LayoutSpacing) (Object) Arrangement.INSTANCE.getTop();

    private DefaultTextStyles() {
    }

    public static ButtonColorSet buttonColors(long containerColor, Composer composer) {
        return (ButtonColorSet) (Object) T.D_2.a(containerColor, composer);
    }
}
