package W;

import names.Real;

/** The real NameResolver. */
@Real("kotlin/reflect/jvm/internal/impl/metadata/deserialization/NameResolver")
public interface h0_2 {
}
