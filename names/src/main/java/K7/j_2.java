package K7;

import names.Real;

/** The real DeserializedDescriptor. */
@Real("kotlin/reflect/jvm/internal/impl/descriptors/DeserializedDescriptor")
public interface j_2 {
}
