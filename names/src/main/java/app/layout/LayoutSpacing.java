package app.layout;

import names.Real;

/** compose-foundation-layout's Arrangement.Vertical (a Column's vertical arrangement). */
@Real("androidx/compose/foundation/layout/Arrangement$Vertical")
public interface LayoutSpacing extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
