/*
 * Replaces one child of a time node list through a raw BiConsumer keyed by position and item. Only
 * the parallel and video child arrays can be set this way, and the list's length stays the same.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeSetter implements BiConsumer {
   // 0 sets a parallel node, anything else sets a video node
   public final int index;
   public final CTTimeNodeListImpl target;

   public TimeNodeSetter(CTTimeNodeListImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object position, Object item) {
      int kind = this.index;
      // A null position fails on unboxing here, before the item is cast.
      int pos = (Integer)position;
      switch(kind) {
      case 0:
         CTTLTimeNodeParallel parallel = (CTTLTimeNodeParallel)item;
         this.target.setParArray(pos, parallel);
         return;
      // Any index other than 0 expects a video item, so a parallel item passed under another index
      // fails the cast.
      default:
         CTTLMediaNodeVideo video = (CTTLMediaNodeVideo)item;
         this.target.setVideoArray(pos, video);
      }
   }
}
