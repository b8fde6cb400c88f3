package app.ui.screens;

import names.Real;

/** The real TypeTable. */
@Real("kotlin/reflect/jvm/internal/impl/metadata/deserialization/TypeTable")
public abstract class f_2 {
}
