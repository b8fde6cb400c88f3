/*
 * Only reads of textStyle are redirected, to Typography.getBodyLarge() returning TextStyle.
 */
package material;

import names.Real;

/** material3's Typography; the list row's text style is bodyLarge (16sp, Text's default style). */
@Real("androidx/compose/material3/Typography")
public abstract class Typography {
    @Real("=getBodyLarge")
    public androidx.compose.ui.text.TextStyle textStyle;
}
