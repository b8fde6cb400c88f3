/*
 * Adapts a Firestore ListenerRegistration to a Kotlin no-argument function, so the listener can be
 * detached later just by invoking the object, which then returns Unit.INSTANCE.
 */
package app.feed;

import kotlin.Unit;

import com.google.firebase.firestore.ListenerRegistration;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0<Unit> {
   public final int index;
   public final ListenerRegistration action;

   public DeferredAction(ListenerRegistration action, int index) {
      super();
      this.index = index;
      this.action = action;
   }

   @Override
   public final Unit invoke() {
      // Every branch, including the default for values outside 0 to 6, calls remove, so index does
      // not change what happens here.
      switch(this.index) {
      case 0:
         this.action.remove();
         break;
      case 1:
         this.action.remove();
         break;
      case 2:
         this.action.remove();
         break;
      case 3:
         this.action.remove();
         break;
      case 4:
         this.action.remove();
         break;
      case 5:
         this.action.remove();
         break;
      case 6:
         this.action.remove();
         break;
      default:
         this.action.remove();
      }

      return Unit.INSTANCE;
   }
}
