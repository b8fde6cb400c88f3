/*
 * Holds the suspended state of FeedRepository.getInventoryById (the resumed value and a step
 * label) and calls back into that method on each resume.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReductionSyncContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FeedRepository owner;

   public ReductionSyncContinuation(FeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption, so the nulls passed below are not the real arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getInventoryById(null, null, this);
   }
}
