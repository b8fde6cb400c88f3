package continuations;

import names.Real;

/** Kotlin's Continuation. */
@Real("kotlin/coroutines/Continuation")
public interface Continuation extends kotlin.coroutines.Continuation {
}
