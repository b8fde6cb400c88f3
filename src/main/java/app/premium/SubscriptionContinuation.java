/*
 * Continuation state for PremiumPlanRepository.startTrialPeriod. When the suspended call resumes,
 * invokeSuspend stores the result and calls startTrialPeriod again, passing this object.
 */
package app.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {

    public final PremiumPlanRepository outer;

    public PremiumPlanRepository repository;

    public Object result;

    /**
     * Holds the resume point of startTrialPeriod between suspensions.
     */
    public int label;

    public SubscriptionContinuation(PremiumPlanRepository $outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(
            Object result) {

        this.result = result;
        // Sets the sign bit of label on each resume and leaves the lower bits as they were.
        label |= 0x80000000;
        return outer.startTrialPeriod(null, this);
    }
}
