package app.callbacks;

import names.Real;

/** Kotlin's Function1. */
@Real("kotlin/jvm/functions/Function1")
public interface ValueCallback extends v7.k_2 {
}
