/*
 * Supplies one element count of a SheetTypeImpl, chosen by kind: 0 counts cells, 1 sections, and
 * any other value triggers. The size method is called again on each get, so the count reflects the
 * sheet at that moment.
 */
package app.visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

public final class SheetCountSupplier implements Supplier {
   public final int kind;
   public final SheetTypeImpl sheet;

   public SheetCountSupplier(SheetTypeImpl sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final Object get() {
      int selected = this.kind;
      SheetTypeImpl target = this.sheet;
      Object result;
      switch (selected) {
         case 0:
            result = target.sizeOfCellArray();
            break;
         case 1:
            result = target.sizeOfSectionArray();
            break;
         default:
            result = target.sizeOfTriggerArray();
      }

      return result;
   }
}
