/*
 * Each read of THEME_LOCAL becomes the static call ColorSchemeKt.getLocalColorScheme(), typed as
 * the ProvidableCompositionLocal that CompositionLocalKey stands for.
 */
package app.ui.theme;

import names.Real;

/** material3's ColorSchemeKt. */
@Real("androidx/compose/material3/ColorSchemeKt")
public final class ThemeLocalKey {
    private ThemeLocalKey() {
    }

    /** LocalColorScheme. */
    @Real("=getLocalColorScheme")
    public static app.runtime.CompositionLocalKey THEME_LOCAL;
}
