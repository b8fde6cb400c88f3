package K7;

import names.Real;

/** The real DescriptorWithContainerSource. */
@Real("kotlin/reflect/jvm/internal/impl/serialization/deserialization/descriptors/DescriptorWithContainerSource")
public interface x_2 {
}
