package i7;

import names.Real;

/** Kotlin's Function. */
@Real("kotlin/Function")
public interface c_2 extends kotlin.Function {
}
