package path;

import names.Real;

/** Compose's ImageVector (the left-out path/TextStyleKey.kt is a copy of it); extends u0.f_2, the ImageVector skeleton that the icon calls take, as ImageVector is final. */
@Real("androidx/compose/ui/graphics/vector/ImageVector")
public abstract class TextStyleKey extends u0.f_2 {
}
