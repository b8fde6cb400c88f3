/*
 * Serves as the resumption frame for SuspendCalls.first. It stores the resumed value, sets label's
 * sign bit, and calls first with two null arguments and itself, then reports COROUTINE_SUSPENDED
 * whatever first returns.
 */
package ui.platform;

import coroutines.ContinuationImpl;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;

public final class SuspendFirstContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendFirstContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendCalls.first(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
