package app.ui.theme;

import names.Real;

/** material3's ColorScheme (as the compiled-form buttons read it from the theme's LocalColorScheme). */
@Real("androidx/compose/material3/ColorScheme")
public abstract class ThemeColors {
    /** primary. */
    @Real("=getPrimary-0d7_KjU")
    public long colors;
}
