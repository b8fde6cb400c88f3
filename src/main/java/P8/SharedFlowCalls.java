/*
 * Rebuilds a MutableSharedFlow from a call with a default-argument mask, turning the int overflow
 * code back into a BufferOverflow.
 */
package P8;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * SharedFlowKt.MutableSharedFlow$default as R8 left it (P8.Y_2.b): the BufferOverflow unboxed to
 * its ordinal + 1, and the default-argument mask.
 */
public final class SharedFlowCalls {
    private SharedFlowCalls() {
    }

    public static MutableSharedFlow mutableSharedFlow(int replay, int extraBufferCapacity, int onBufferOverflow, int defaults) {
        // With bit 4 set the result is SUSPEND; otherwise the code is ordinal + 1, so 2 gives
        // values()[1], DROP_OLDEST, and 0 throws an index error.
        BufferOverflow overflow = (defaults & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow - 1];
        // Bits 1 and 2 reset replay and extra capacity to zero, so defaults 7 builds
        // MutableSharedFlow(0, 0, SUSPEND).
        return SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay, (defaults & 2) != 0 ? 0 : extraBufferCapacity, overflow);
    }
}
