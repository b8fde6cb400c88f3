package P8;

import names.Real;

/** kotlinx.coroutines' SharedFlow. */
@Real("kotlinx/coroutines/flow/SharedFlow")
public interface h_2 extends kotlinx.coroutines.flow.SharedFlow {
}
