/*
 * Removes the element at a given index from the wrapped TextTypeImpl, with kind choosing the list:
 * 0 fld, 1 cp, 2 pp, and any other value tp. Nothing is returned, and the index is passed on as
 * given.
 */
package app.visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Consumer;

public final class TextRemoveConsumer implements Consumer {
   public final int kind;
   public final TextTypeImpl text;

   public TextRemoveConsumer(TextTypeImpl text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final void accept(Object indexObject) {
      int selected = this.kind;
      int index = (Integer)indexObject;
      TextTypeImpl target = this.text;
      switch (selected) {
         case 0:
            target.removeFld(index);
            break;
         case 1:
            target.removeCp(index);
            break;
         case 2:
            target.removePp(index);
            break;
         default:
            target.removeTp(index);
      }
   }
}
