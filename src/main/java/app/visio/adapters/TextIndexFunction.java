/*
 * Maps an index to an element of the wrapped TextTypeImpl, either reading the existing one or
 * inserting a new one at that position and returning it. The kinds are not grouped by element: 0
 * reads pp, 1 reads fld, 2 inserts fld, 3 reads cp, 4 inserts cp, 5 inserts pp, 6 reads tp, and
 * any other value inserts tp.
 */
package app.visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

public final class TextIndexFunction implements Function {
   public final int kind;
   public final TextTypeImpl text;

   public TextIndexFunction(TextTypeImpl text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object apply(Object indexObject) {
      int selected = this.kind;
      // A null index fails here with NullPointerException.
      int index = (Integer)indexObject;
      TextTypeImpl target = this.text;
      Object result;
      switch (selected) {
         case 0:
            result = target.getPpArray(index);
            break;
         case 1:
            result = target.getFldArray(index);
            break;
         case 2:
            result = target.insertNewFld(index);
            break;
         case 3:
            result = target.getCpArray(index);
            break;
         case 4:
            result = target.insertNewCp(index);
            break;
         case 5:
            result = target.insertNewPp(index);
            break;
         case 6:
            result = target.getTpArray(index);
            break;
         default:
            result = target.insertNewTp(index);
      }

      return result;
   }
}
