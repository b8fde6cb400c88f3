/*
 * Reports how many children of one kind a time node list holds, through a raw Supplier. The fixed
 * index chooses the child array, using the same numbering as the removal adapter, so a caller can
 * pair a count with removals of the same kind. The count comes back as a boxed Integer.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeSizer implements Supplier {
   // selects which child list is measured
   public final int index;
   public final CTTimeNodeListImpl target;

   public TimeNodeSizer(CTTimeNodeListImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object get() {
      int kind = this.index;
      // Reads the current size on every get call, so a count taken before an insert or removal is
      // not updated afterwards.
      CTTimeNodeListImpl list = this.target;
      switch(kind) {
      case 0:
         // For example, a list holding two motion children returns 2 for index 0, making 0 and 1
         // the valid positions for the accessor and remover.
         int motionCount = list.sizeOfAnimMotionArray();
         return motionCount;
      case 1:
         int effectCount = list.sizeOfAnimEffectArray();
         return effectCount;
      case 2:
         int scaleCount = list.sizeOfAnimScaleArray();
         return scaleCount;
      case 3:
         int rotationCount = list.sizeOfAnimRotArray();
         return rotationCount;
      case 4:
         int exclusiveCount = list.sizeOfExclArray();
         return exclusiveCount;
      case 5:
         int colorCount = list.sizeOfAnimClrArray();
         return colorCount;
      case 6:
         int parallelCount = list.sizeOfParArray();
         return parallelCount;
      case 7:
         int setCount = list.sizeOfSetArray();
         return setCount;
      case 8:
         int audioCount = list.sizeOfAudioArray();
         return audioCount;
      case 9:
         int videoCount = list.sizeOfVideoArray();
         return videoCount;
      case 10:
         int animCount = list.sizeOfAnimArray();
         return animCount;
      case 11:
         int commandCount = list.sizeOfCmdArray();
         return commandCount;
      // Index 12 and any other value count sequence children, so an unknown index gives a
      // plausible count instead of an error.
      default:
         int sequenceCount = list.sizeOfSeqArray();
         return sequenceCount;
      }
   }
}
