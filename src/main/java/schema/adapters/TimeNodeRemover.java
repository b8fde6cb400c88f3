/*
 * Removes one child at a position from a time node list through a raw Consumer. The fixed index
 * chooses which child array loses an entry, and uses a numbering that lines up with the size
 * adapter but not with the accessor.
 */
package schema.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeRemover implements Consumer {
   // selects which child list an entry is removed from
   public final int index;
   public final CTTimeNodeListImpl target;

   public TimeNodeRemover(CTTimeNodeListImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object position) {
      int kind = this.index;
      // A null or non-Integer position fails here before any removal takes place.
      int pos = (Integer)position;
      CTTimeNodeListImpl list = this.target;
      // For example, index 3 with position 0 removes the first rotation child, and later rotation
      // children each move down one position.
      switch(kind) {
      case 0:
         list.removeAnimMotion(pos);
         return;
      case 1:
         list.removeAnimEffect(pos);
         return;
      case 2:
         list.removeAnimScale(pos);
         return;
      case 3:
         list.removeAnimRot(pos);
         return;
      case 4:
         list.removeExcl(pos);
         return;
      case 5:
         list.removeAnimClr(pos);
         return;
      case 6:
         list.removeAudio(pos);
         return;
      case 7:
         list.removePar(pos);
         return;
      case 8:
         list.removeSet(pos);
         return;
      case 9:
         list.removeVideo(pos);
         return;
      case 10:
         list.removeAnim(pos);
         return;
      case 11:
         list.removeCmd(pos);
         return;
      // Index 12 and any unlisted value remove from the sequence array.
      default:
         list.removeSeq(pos);
      }
   }
}
