package v7;

import names.Real;

/** Kotlin's Function1. */
@Real("kotlin/jvm/functions/Function1")
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
