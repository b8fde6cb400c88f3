/*
 * Holds the suspended state of FeedRepository.saveInventory (a document reference, the resumed
 * value and a step label) and re-enters that method on each resume.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.firebase.firestore.DocumentReference;

public final class InventorySyncContinuation extends ContinuationImpl {
   public DocumentReference docRef;
   public Object result;
   public final FeedRepository owner;
   public int label;

   public InventorySyncContinuation(FeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, so saveInventory reads its state from
      // this object and not from the null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveInventory(null, null, this);
   }
}
