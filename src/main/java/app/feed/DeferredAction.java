package app.feed;

import core.Unit;

import firestore.ActionTarget;

import functions.ActionCallback;

/**
 * Runs the wrapped action whatever the index is; every branch does the same thing, so the index
 * only tells instances apart.
 */
public final class DeferredAction implements ActionCallback {
   public final int index;
   public final ActionTarget action;

   public DeferredAction(ActionTarget action, int index) {
      super();
      this.index = index;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         this.action.run();
         break;
      case 1:
         this.action.run();
         break;
      case 2:
         this.action.run();
         break;
      case 3:
         this.action.run();
         break;
      case 4:
         this.action.run();
         break;
      case 5:
         this.action.run();
         break;
      case 6:
         this.action.run();
         break;
      default:
         this.action.run();
      }

      return Unit.INSTANCE;
   }
}
