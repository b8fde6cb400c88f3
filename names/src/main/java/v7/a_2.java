package v7;

import names.Real;

/** Kotlin's Function0. */
@Real("kotlin/jvm/functions/Function0")
public interface a_2 extends kotlin.jvm.functions.Function0, i7.c_2 {
}
