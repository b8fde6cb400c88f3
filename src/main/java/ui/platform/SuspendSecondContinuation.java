/*
 * Serves as the resumption frame for SuspendCalls.second. It stores the resumed value, sets
 * label's sign bit, and calls second with two null arguments and itself, then reports
 * COROUTINE_SUSPENDED whatever second returns.
 */
package ui.platform;

import coroutines.ContinuationImpl;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;

public final class SuspendSecondContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendSecondContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendCalls.second(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
