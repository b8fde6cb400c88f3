/*
 * Holds LocalColorScheme in the static field a; W.p.k reads the current ColorScheme from it during
 * composition.
 */
package T;

import names.Real;

/** material3's ColorSchemeKt. */
@Real("androidx/compose/material3/ColorSchemeKt")
public final class T_2 {
    private T_2() {
    }

    /** LocalColorScheme. */
    @Real("=getLocalColorScheme")
    public static androidx.compose.runtime.ProvidableCompositionLocal a;
}
