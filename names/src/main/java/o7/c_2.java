package o7;

import names.Real;

/** Kotlin's ContinuationImpl (a suspend function's state machine). */
@Real("kotlin/coroutines/jvm/internal/ContinuationImpl")
public abstract class c_2 implements kotlin.coroutines.Continuation {
}
