package R8;

import names.Real;

/** kotlinx.coroutines' CoroutineScope. */
@Real("kotlinx/coroutines/CoroutineScope")
public interface e_2 extends kotlinx.coroutines.CoroutineScope {
}
