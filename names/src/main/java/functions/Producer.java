package functions;

import names.Real;

/** Kotlin's Function0. */
@Real("kotlin/jvm/functions/Function0")
public interface Producer extends v7.a_2 {
}
