/*
 * Declares the MutableSharedFlow factory as b, returning X_2. replay and extraBufferCapacity size
 * the buffer, and defaults marks the arguments left at their default values.
 */
package P8;

import names.Real;

/** kotlinx.coroutines' SharedFlowKt; b is MutableSharedFlow$default with R8's unboxed BufferOverflow. */
@Real("kotlinx/coroutines/flow/SharedFlowKt")
public final class Y_2 {
    private Y_2() {
    }

    @Real("P8/SharedFlowCalls#mutableSharedFlow")
    public static X_2 b(int replay, int extraBufferCapacity, int onBufferOverflow, int defaults) {
        throw new AssertionError();
    }
}
