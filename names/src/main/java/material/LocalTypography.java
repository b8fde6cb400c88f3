/*
 * Reads of local become the static call TypographyKt.getLocalTypography(), returning
 * ProvidableCompositionLocal.
 */
package material;

import names.Real;

/** material3's TypographyKt. */
@Real("androidx/compose/material3/TypographyKt")
public final class LocalTypography {
    private LocalTypography() {
    }

    /** LocalTypography. */
    @Real("=getLocalTypography")
    public static androidx.compose.runtime.ProvidableCompositionLocal local;
}
