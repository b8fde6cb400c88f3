/*
 * Reads or inserts one child of a time node list through a raw Function keyed by position. The
 * list holds separate child arrays for each node kind, such as parallel, sequence, audio and the
 * animation behaviours, and the index fixed at construction picks both the array and whether apply
 * reads an existing child or inserts a new one at the given position. The numbering of kinds here
 * does not match the removal and size adapters for the same list, so each adapter's index has to
 * be chosen against its own switch.
 */
package schema.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateColorBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateEffectBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateMotionBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateRotationBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateScaleBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLCommandBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeAudio;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLSetBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeExclusive;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeSequence;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeAccessor implements Function {
   // selects which child list is read from or inserted into
   public final int index;
   /**
    * Every branch reaches the child arrays through this one list, which is copied into a local
    * before the switch.
    */
   public final CTTimeNodeListImpl target;

   public TimeNodeAccessor(CTTimeNodeListImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object apply(Object position) {
      int kind = this.index;
      // A null position throws a NullPointerException when unboxed, and a non-Integer position
      // throws a ClassCastException.
      int pos = (Integer)position;
      CTTimeNodeListImpl list = this.target;
      switch(kind) {
      // Read and insert for a kind are not always neighbouring indexes: audio is read at 0 but
      // inserted at 9, and sequence is read at 22 but inserted by the default branch.
      case 0:
         CTTLMediaNodeAudio audio = list.getAudioArray(pos);
         return audio;
      case 1:
         CTTLAnimateMotionBehavior motion = list.getAnimMotionArray(pos);
         return motion;
      case 2:
         // For example, index 2 with position 1 calls insertNewAnimMotion(1), so the new motion
         // becomes the second motion child and any existing second motion moves to third.
         CTTLAnimateMotionBehavior newMotion = list.insertNewAnimMotion(pos);
         return newMotion;
      case 3:
         CTTLAnimateEffectBehavior effect = list.getAnimEffectArray(pos);
         return effect;
      case 4:
         CTTLAnimateEffectBehavior newEffect = list.insertNewAnimEffect(pos);
         return newEffect;
      case 5:
         CTTLAnimateScaleBehavior scale = list.getAnimScaleArray(pos);
         return scale;
      case 6:
         CTTLAnimateScaleBehavior newScale = list.insertNewAnimScale(pos);
         return newScale;
      case 7:
         CTTLAnimateRotationBehavior rotation = list.getAnimRotArray(pos);
         return rotation;
      case 8:
         CTTLAnimateRotationBehavior newRotation = list.insertNewAnimRot(pos);
         return newRotation;
      case 9:
         // Index 9 is the audio insert that pairs with the read at index 0.
         CTTLMediaNodeAudio newAudio = list.insertNewAudio(pos);
         return newAudio;
      case 10:
         // Indexes 10 to 21 go in read-then-insert pairs: exclusive, colour, parallel, set, video
         // and generic animation.
         CTTLTimeNodeExclusive exclusive = list.getExclArray(pos);
         return exclusive;
      case 11:
         CTTLTimeNodeExclusive newExclusive = list.insertNewExcl(pos);
         return newExclusive;
      case 12:
         CTTLAnimateColorBehavior color = list.getAnimClrArray(pos);
         return color;
      case 13:
         CTTLAnimateColorBehavior newColor = list.insertNewAnimClr(pos);
         return newColor;
      case 14:
         CTTLTimeNodeParallel parallel = list.getParArray(pos);
         return parallel;
      case 15:
         CTTLTimeNodeParallel newParallel = list.insertNewPar(pos);
         return newParallel;
      case 16:
         CTTLSetBehavior set = list.getSetArray(pos);
         return set;
      case 17:
         CTTLSetBehavior newSet = list.insertNewSet(pos);
         return newSet;
      case 18:
         CTTLMediaNodeVideo video = list.getVideoArray(pos);
         return video;
      case 19:
         CTTLMediaNodeVideo newVideo = list.insertNewVideo(pos);
         return newVideo;
      case 20:
         CTTLAnimateBehavior anim = list.getAnimArray(pos);
         return anim;
      case 21:
         CTTLAnimateBehavior newAnim = list.insertNewAnim(pos);
         return newAnim;
      case 22:
         // Index 22 reads a sequence; its insert counterpart is not at 23 but in the default
         // branch.
         CTTLTimeNodeSequence sequence = list.getSeqArray(pos);
         return sequence;
      case 23:
         // Indexes 23 and 24 read and insert commands, pushing the sequence insert to the end.
         CTTLCommandBehavior command = list.getCmdArray(pos);
         return command;
      case 24:
         CTTLCommandBehavior newCommand = list.insertNewCmd(pos);
         return newCommand;
      // Index 25 and any other value, negatives included, insert a new sequence child.
      default:
         CTTLTimeNodeSequence newSequence = list.insertNewSeq(pos);
         return newSequence;
      }
   }
}
