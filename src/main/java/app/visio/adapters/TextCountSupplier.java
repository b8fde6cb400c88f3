/*
 * Supplies one element count of the wrapped TextTypeImpl, chosen by kind: 0 counts fld elements, 1
 * cp, 2 pp, and any other value tp. Each get calls the size method again rather than caching.
 */
package app.visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextCountSupplier implements Supplier {
   public final int kind;
   public final TextTypeImpl text;

   public TextCountSupplier(TextTypeImpl text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object get() {
      int selected = this.kind;
      TextTypeImpl target = this.text;
      Object result;
      switch (selected) {
         case 0:
            result = target.sizeOfFldArray();
            break;
         case 1:
            result = target.sizeOfCpArray();
            break;
         case 2:
            result = target.sizeOfPpArray();
            break;
         default:
            result = target.sizeOfTpArray();
      }

      return result;
   }
}
