/*
 * Reports the current length of one repeated child list of a wrapped hyperlink element, such as
 * its runs, bookmarks, revision marks, permission ranges or custom XML range markers, with the
 * list fixed by a selector at construction. Each get call reads the live count, so a value taken
 * before inserts or removals on the same hyperlink goes stale.
 */
package docx.functions;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeSupplier implements Supplier {
   /**
    * Values 0 to 28 each name one list; any other value, negatives included, counts the custom XML
    * insertion range-end list.
    */
   public final int selector;
   public final CTHyperlinkImpl target;

   public HyperlinkSizeSupplier(CTHyperlinkImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      CTHyperlinkImpl target = this.target;
      // The int count is autoboxed, so callers receive an Integer; for a hyperlink holding three
      // runs, selector 20 yields 3, and an empty list yields 0.
      switch(selector) {
      case 0:
         return target.sizeOfMoveFromArray();
      case 1:
         return target.sizeOfDelArray();
      case 2:
         return target.sizeOfMoveFromRangeStartArray();
      case 3:
         return target.sizeOfHyperlinkArray();
      case 4:
         return target.sizeOfInsArray();
      case 5:
         return target.sizeOfCustomXmlMoveToRangeStartArray();
      case 6:
         return target.sizeOfPermEndArray();
      case 7:
         return target.sizeOfMoveToRangeStartArray();
      case 8:
         return target.sizeOfProofErrArray();
      case 9:
         return target.sizeOfSmartTagArray();
      case 10:
         return target.sizeOfCustomXmlMoveToRangeEndArray();
      case 11:
         return target.sizeOfDirArray();
      case 12:
         return target.sizeOfSubDocArray();
      case 13:
         return target.sizeOfOMathArray();
      case 14:
         return target.sizeOfMoveToRangeEndArray();
      case 15:
         return target.sizeOfCustomXmlDelRangeStartArray();
      case 16:
         return target.sizeOfCustomXmlDelRangeEndArray();
      case 17:
         return target.sizeOfPermStartArray();
      case 18:
         return target.sizeOfMoveFromRangeEndArray();
      case 19:
         return target.sizeOfBookmarkStartArray();
      case 20:
         return target.sizeOfRArray();
      case 21:
         return target.sizeOfCommentRangeEndArray();
      case 22:
         return target.sizeOfCustomXmlMoveFromRangeStartArray();
      case 23:
         return target.sizeOfSdtArray();
      case 24:
         return target.sizeOfCustomXmlInsRangeStartArray();
      case 25:
         return target.sizeOfCustomXmlMoveFromRangeEndArray();
      case 26:
         return target.sizeOfBookmarkEndArray();
      case 27:
         return target.sizeOfBdoArray();
      case 28:
         return target.sizeOfCommentRangeStartArray();
      default:
         return target.sizeOfCustomXmlInsRangeEndArray();
      }
   }
}
