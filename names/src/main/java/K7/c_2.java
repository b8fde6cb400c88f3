package K7;

import names.Real;

/** The real CallableMemberDescriptor. */
@Real("kotlin/reflect/jvm/internal/impl/descriptors/CallableMemberDescriptor")
public interface c_2 {
}
