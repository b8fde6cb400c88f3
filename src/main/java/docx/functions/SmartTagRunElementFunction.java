/*
 * Maps an Integer index to a child element of a wrapped smart-tag run, either fetching the element
 * at that index or inserting a new empty one there and returning it. The selector fixed at
 * construction picks both the child list and whether the call reads or inserts, so one instance
 * always performs the same operation on the same list.
 */
package docx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunElementFunction implements Function {
   /**
    * The numbering follows no strict read/insert pairing: 5 reads comment range starts while 14
    * inserts them, 0 and 27 read lists with no insert case here, and every value above 28 or below
    * 0 inserts a move-to range start.
    */
   public final int selector;
   public final CTSmartTagRunImpl target;

   public SmartTagRunElementFunction(CTSmartTagRunImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object apply(Object x) {
      int selector = this.selector;
      // Unboxing a null index throws NullPointerException before the target is touched.
      int index = (Integer)x;
      CTSmartTagRunImpl target = this.target;
      switch(selector) {
      case 0:
         return target.getMoveFromArray(index);
      case 1:
         return target.getFldSimpleArray(index);
      case 2:
         return target.insertNewFldSimple(index);
      case 3:
         return target.getMoveFromRangeStartArray(index);
      case 4:
         return target.insertNewMoveFromRangeStart(index);
      case 5:
         return target.getCommentRangeStartArray(index);
      case 6:
         return target.getSdtArray(index);
      case 7:
         return target.insertNewSdt(index);
      case 8:
         return target.getCustomXmlMoveFromRangeStartArray(index);
      case 9:
         return target.insertNewCustomXmlMoveFromRangeStart(index);
      case 10:
         return target.getBookmarkEndArray(index);
      case 11:
         return target.insertNewBookmarkEnd(index);
      case 12:
         return target.getBdoArray(index);
      case 13:
         return target.insertNewBdo(index);
      case 14:
         return target.insertNewCommentRangeStart(index);
      case 15:
         return target.getHyperlinkArray(index);
      case 16:
         return target.insertNewHyperlink(index);
      case 17:
         return target.getMoveToArray(index);
      case 18:
         return target.insertNewMoveTo(index);
      case 19:
         return target.getCommentRangeEndArray(index);
      case 20:
         return target.insertNewCommentRangeEnd(index);
      case 21:
         return target.getCustomXmlMoveToRangeStartArray(index);
      case 22:
         return target.insertNewCustomXmlMoveToRangeStart(index);
      case 23:
         return target.getCustomXmlInsRangeStartArray(index);
      case 24:
         return target.insertNewCustomXmlInsRangeStart(index);
      case 25:
         return target.getCustomXmlMoveFromRangeEndArray(index);
      case 26:
         return target.insertNewCustomXmlMoveFromRangeEnd(index);
      case 27:
         return target.getProofErrArray(index);
      case 28:
         return target.getMoveToRangeStartArray(index);
      default:
         return target.insertNewMoveToRangeStart(index);
      }
   }
}
