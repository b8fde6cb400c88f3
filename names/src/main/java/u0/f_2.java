package u0;

import names.Real;

/** Compose's ImageVector. */
@Real("androidx/compose/ui/graphics/vector/ImageVector")
public abstract class f_2 {
}
