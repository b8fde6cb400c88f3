/*
 * Names emit e and tryEmit f. e may suspend on the Continuation, while f returns false instead of
 * waiting.
 */
package P8;

import names.Real;

/** kotlinx.coroutines' MutableSharedFlow. */
@Real("kotlinx/coroutines/flow/MutableSharedFlow")
public interface X_2 extends kotlinx.coroutines.flow.MutableSharedFlow, h_2 {
    @Real("emit")
    Object e(Object value, kotlin.coroutines.Continuation continuation);

    @Real("tryEmit")
    boolean f(Object value);
}
