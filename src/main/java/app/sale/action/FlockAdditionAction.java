/*
 * Runs a no-argument callback that hands the captured FlockAddition to onAdd once and returns
 * Unit.
 */
package app.sale.action;

import com.prirarix.app.models.FlockAddition;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlockAdditionAction implements Function0<Object> {
   public final Function1<Object, Object> onAdd;
   public final FlockAddition addition;
    /**
     * Only selects a switch branch.
     */
    public final int index;

   public FlockAdditionAction(final Function1<Object, Object> onAdd, final FlockAddition addition, final int index) {
      this.index = index;
      this.onAdd = onAdd;
      this.addition = addition;
   }

   @Override
    public final Object invoke() {
       final int index = this.index;
       final Unit unit = Unit.INSTANCE;
       // All three branches make the same call, so any index, including a negative one, produces
       // exactly one onAdd call with the same addition.
       switch (index) {
          case 0: {
             this.onAdd.invoke(this.addition);
             return unit;
          }
          case 1: {
             this.onAdd.invoke(this.addition);
             return unit;
          }
          default: {
             this.onAdd.invoke(this.addition);
             return unit;
          }
       }
    }
}
