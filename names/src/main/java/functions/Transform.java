package functions;

import names.Real;

/** Kotlin's Function1. */
@Real("kotlin/jvm/functions/Function1")
public interface Transform extends v7.k_2 {
}
