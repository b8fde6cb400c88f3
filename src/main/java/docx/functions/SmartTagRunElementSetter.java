/*
 * Replaces the element at one index of a repeated child list of a wrapped smart-tag run with a
 * supplied value, the list being chosen by a selector fixed at construction. It covers the run's
 * content lists (fields, structured document tags, hyperlinks, bidirectional and direction runs,
 * sub-documents, math, custom XML, move and delete revisions) and its marker lists (bookmarks,
 * comment ranges, move and custom XML revision ranges, permissions, proofing errors). The target
 * is already typed, so only the value is cast per case.
 */
package docx.functions;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunElementSetter implements BiConsumer {
   /**
    * Values 0 to 28 each name one list; any other value writes the permission-end list. The
    * numbering differs from the read/insert function for the same element, so selectors do not
    * carry over between the two: 0 here sets simple fields while 0 there reads move-from entries.
    */
   public final int selector;
   /**
    * Typed as the smart-tag run implementation, so no target cast can fail here; a null target
    * fails at the first accept call once the value has been cast.
    */
   public final CTSmartTagRunImpl target;

   public SmartTagRunElementSetter(CTSmartTagRunImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void accept(Object x, Object y) {
      int selector = this.selector;
      // A null index fails unboxing with NullPointerException before the value is examined.
      int index = (Integer)x;
      CTSmartTagRunImpl target = this.target;
      switch(selector) {
      case 0:
         // Each case casts the value to the list's element type before writing, so a value of the
         // wrong type raises ClassCastException and leaves the list unchanged; a null value passes
         // the cast and is handed to the setter as is.
         CTSimpleField field = (CTSimpleField)y;
         target.setFldSimpleArray(index, field);
         break;
      case 1:
         CTMoveBookmark moveFromRangeStart = (CTMoveBookmark)y;
         target.setMoveFromRangeStartArray(index, moveFromRangeStart);
         break;
      case 2:
         CTSdtRun sdt = (CTSdtRun)y;
         target.setSdtArray(index, sdt);
         break;
      case 3:
         // Several lists share an element type, e.g. the custom XML range starts in cases 3, 10,
         // 11 and 28 all take the same track-change type, so the cast cannot catch a value sent to
         // the wrong one of them; the selector alone decides.
         CTTrackChange customXmlMoveFromRangeStart = (CTTrackChange)y;
         target.setCustomXmlMoveFromRangeStartArray(index, customXmlMoveFromRangeStart);
         break;
      case 4:
         CTMarkupRange commentRangeStart = (CTMarkupRange)y;
         target.setCommentRangeStartArray(index, commentRangeStart);
         break;
      case 5:
         CTMarkupRange bookmarkEnd = (CTMarkupRange)y;
         target.setBookmarkEndArray(index, bookmarkEnd);
         break;
      case 6:
         CTBdoContentRun bdo = (CTBdoContentRun)y;
         target.setBdoArray(index, bdo);
         break;
      case 7:
         CTHyperlink hyperlink = (CTHyperlink)y;
         target.setHyperlinkArray(index, hyperlink);
         break;
      case 8:
         CTRunTrackChange moveTo = (CTRunTrackChange)y;
         target.setMoveToArray(index, moveTo);
         break;
      case 9:
         CTMarkupRange commentRangeEnd = (CTMarkupRange)y;
         target.setCommentRangeEndArray(index, commentRangeEnd);
         break;
      case 10:
         CTTrackChange customXmlMoveToRangeStart = (CTTrackChange)y;
         target.setCustomXmlMoveToRangeStartArray(index, customXmlMoveToRangeStart);
         break;
      case 11:
         CTTrackChange customXmlInsRangeStart = (CTTrackChange)y;
         target.setCustomXmlInsRangeStartArray(index, customXmlInsRangeStart);
         break;
      case 12:
         CTMarkup customXmlMoveFromRangeEnd = (CTMarkup)y;
         target.setCustomXmlMoveFromRangeEndArray(index, customXmlMoveFromRangeEnd);
         break;
      case 13:
         CTMoveBookmark moveToRangeStart = (CTMoveBookmark)y;
         target.setMoveToRangeStartArray(index, moveToRangeStart);
         break;
      case 14:
         CTMarkupRange moveFromRangeEnd = (CTMarkupRange)y;
         target.setMoveFromRangeEndArray(index, moveFromRangeEnd);
         break;
      case 15:
         CTProofErr proofErr = (CTProofErr)y;
         target.setProofErrArray(index, proofErr);
         break;
      case 16:
         CTRunTrackChange moveFrom = (CTRunTrackChange)y;
         target.setMoveFromArray(index, moveFrom);
         break;
      case 17:
         CTOMathPara oMathPara = (CTOMathPara)y;
         target.setOMathParaArray(index, oMathPara);
         break;
      case 18:
         CTDirContentRun dir = (CTDirContentRun)y;
         target.setDirArray(index, dir);
         break;
      case 19:
         CTMarkup customXmlDelRangeEnd = (CTMarkup)y;
         target.setCustomXmlDelRangeEndArray(index, customXmlDelRangeEnd);
         break;
      case 20:
         CTPermStart permStart = (CTPermStart)y;
         target.setPermStartArray(index, permStart);
         break;
      case 21:
         CTBookmark bookmarkStart = (CTBookmark)y;
         target.setBookmarkStartArray(index, bookmarkStart);
         break;
      case 22:
         CTMarkup customXmlInsRangeEnd = (CTMarkup)y;
         target.setCustomXmlInsRangeEndArray(index, customXmlInsRangeEnd);
         break;
      case 23:
         CTRel subDoc = (CTRel)y;
         target.setSubDocArray(index, subDoc);
         break;
      case 24:
         CTMarkupRange moveToRangeEnd = (CTMarkupRange)y;
         target.setMoveToRangeEndArray(index, moveToRangeEnd);
         break;
      case 25:
         CTOMath oMath = (CTOMath)y;
         target.setOMathArray(index, oMath);
         break;
      case 26:
         CTCustomXmlRun customXml = (CTCustomXmlRun)y;
         target.setCustomXmlArray(index, customXml);
         break;
      case 27:
         CTRunTrackChange del = (CTRunTrackChange)y;
         target.setDelArray(index, del);
         break;
      case 28:
         CTTrackChange customXmlDelRangeStart = (CTTrackChange)y;
         target.setCustomXmlDelRangeStartArray(index, customXmlDelRangeStart);
         break;
      // Reached by any selector outside 0 to 28, negatives included.
      default:
         CTPerm permEnd = (CTPerm)y;
         target.setPermEndArray(index, permEnd);
      }

   }
}
