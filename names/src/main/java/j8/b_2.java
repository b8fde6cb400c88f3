package j8;

import names.Real;

/** The real MessageLite. */
@Real("kotlin/reflect/jvm/internal/impl/protobuf/MessageLite")
public interface b_2 {
}
