/*
 * Reads of localColors become ColorSchemeKt.getLocalColorScheme(), the same getter that
 * app.ui.theme's ThemeLocalKey reaches under another type.
 */
package material;

import names.Real;

/** material3's ColorSchemeKt. */
@Real("androidx/compose/material3/ColorSchemeKt")
public final class ThemeColors {
    private ThemeColors() {
    }

    /** LocalColorScheme. */
    @Real("=getLocalColorScheme")
    public static androidx.compose.runtime.ProvidableCompositionLocal localColors;
}
