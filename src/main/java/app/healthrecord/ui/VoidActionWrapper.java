/*
 * Wraps a v7.a_2 action so that invoking the wrapper invokes the action once and returns i7.s_2.a.
 * Every branch of the switch, cases 0 to 28 and the default, makes the same call. So kind has no
 * effect on behaviour, and any int, negative ones included, gives the same result.
 */
package app.healthrecord.ui;

import kotlin.Unit;

public final class VoidActionWrapper implements v7.a_2 {
   /**
    * Stored and switched on, but it never changes the outcome.
    */
   public final int kind;
   public final v7.a_2 action;

   public VoidActionWrapper(v7.a_2 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      int selected = this.kind;
      // A null action throws NullPointerException on the first invoke, not at construction.
      v7.a_2 target = this.action;
      switch (selected) {
         case 0:
            target.invoke();
            break;
         case 1:
            target.invoke();
            break;
         case 2:
            target.invoke();
            break;
         case 3:
            target.invoke();
            break;
         case 4:
            target.invoke();
            break;
         case 5:
            target.invoke();
            break;
         case 6:
            target.invoke();
            break;
         case 7:
            target.invoke();
            break;
         case 8:
            target.invoke();
            break;
         case 9:
            target.invoke();
            break;
         case 10:
            target.invoke();
            break;
         case 11:
            target.invoke();
            break;
         case 12:
            target.invoke();
            break;
         case 13:
            target.invoke();
            break;
         case 14:
            target.invoke();
            break;
         case 15:
            target.invoke();
            break;
         case 16:
            target.invoke();
            break;
         case 17:
            target.invoke();
            break;
         case 18:
            target.invoke();
            break;
         case 19:
            target.invoke();
            break;
         case 20:
            target.invoke();
            break;
         case 21:
            target.invoke();
            break;
         case 22:
            target.invoke();
            break;
         case 23:
            target.invoke();
            break;
         case 24:
            target.invoke();
            break;
         case 25:
            target.invoke();
            break;
         case 26:
            target.invoke();
            break;
         case 27:
            target.invoke();
            break;
         case 28:
            target.invoke();
            break;
         default:
            target.invoke();
      }

      // Whatever the action returns is discarded.
      return i7.s_2.a;
   }
}
