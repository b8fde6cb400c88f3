package v7;

import names.Real;

/** Kotlin's Function0. */
@Real("kotlin/jvm/functions/Function0")
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
