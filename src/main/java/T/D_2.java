/*
 * A static bridge to material3's button defaults: field a holds the default content padding,
 * a(color, composer) builds button colors from one container colour, and b builds the elevation
 * from a default elevation.
 */
package T;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;

/**
 * Binding for R8's copy of material3's ButtonDefaults: a = ButtonDefaults.ContentPadding (an object property that
 * R8 made a static field), a(color, composer) = buttonColors(containerColor = color), b = buttonElevation(defaultElevation)
 * (R8 dropped its unused Composer).
 */
public final class D_2 {
    /**
     * Read once when the class first loads, then shared by every caller.
     */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private D_2() {
    }

    /** ButtonDefaults.buttonColors(containerColor) (mask 14: the other colors default). */
    public static ButtonColors a(long containerColor, Composer composer) {
        // Mask 14 sets bits 2, 4 and 8, so the three 0L colours are replaced by their defaults;
        // only containerColor, bit 1, is used, and changed is 0.
        return material.ButtonDefaults.buttonColors(containerColor, 0L, 0L, 0L, composer, 0, 14);
    }

    /** ButtonDefaults.buttonElevation(defaultElevation). */
    public static ButtonElevation b(float defaultElevation, int changed, int defaults) {
        // The changed and defaults masks are passed through unchanged.
        return material.Material3Shims.buttonElevation(defaultElevation, changed, defaults);
    }
}
