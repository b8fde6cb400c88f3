/*
 * Adapts a time-condition list to a raw Function keyed by position. The index fixed at
 * construction picks the branch in apply, and either branch hands back the list element at the
 * given position as a plain Object.
 */
package schema.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;

public final class CondListAccessor implements Function {
   // 0 reads a condition, anything else inserts a new one
   public final int index;
   public final CTTLTimeConditionListImpl target;

   public CondListAccessor(CTTLTimeConditionListImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object apply(Object position) {
      int kind = this.index;
      // The position must be a boxed Integer: null fails with a NullPointerException on unboxing,
      // and any other type fails the cast.
      int pos = (Integer)position;
      switch(kind) {
      case 0:
         CTTLTimeCondition existing = this.target.getCondArray(pos);
         return existing;
      default:
         // The inserted element takes position pos, so the element that was there and those after
         // it end up one position further on.
         CTTLTimeCondition inserted = this.target.insertNewCond(pos);
         return inserted;
      }
   }
}
