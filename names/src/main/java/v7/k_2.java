package v7;

import names.Real;

/** Kotlin's Function1. */
@Real("kotlin/jvm/functions/Function1")
public interface k_2 extends kotlin.jvm.functions.Function1, i7.c_2 {
}
