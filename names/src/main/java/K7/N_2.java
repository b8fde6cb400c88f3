package K7;

import names.Real;

/** The real SourceElement. */
@Real("kotlin/reflect/jvm/internal/impl/descriptors/SourceElement")
public interface N_2 {
}
