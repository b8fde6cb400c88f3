/*
 * Maps an index to a style sheet element of the wrapped StyleSheetsTypeImpl. Kind 0 reads the
 * existing element at that index; any other kind inserts a new one there and returns it.
 */
package app.visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Function;

public final class StyleSheetFunction implements Function {
   public final int kind;
   public final StyleSheetsTypeImpl styleSheets;

   public StyleSheetFunction(StyleSheetsTypeImpl styleSheets, int kind) {
      this.kind = kind;
      this.styleSheets = styleSheets;
   }

   @Override
   public final Object apply(Object indexObject) {
      int selected = this.kind;
      // Unboxing makes a null index throw NullPointerException.
      int index = (Integer)indexObject;
      StyleSheetsTypeImpl target = this.styleSheets;
      Object result;
      switch (selected) {
         case 0:
            result = target.getStyleSheetArray(index);
            break;
         default:
            result = target.insertNewStyleSheet(index);
      }

      return result;
   }
}
