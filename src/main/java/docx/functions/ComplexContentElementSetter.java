/*
 * Writes a value into one indexed slot of a repeated child list on a wrapped XMLBeans element. The
 * selector fixed at construction decides both the concrete element type the target is cast to and
 * the list that is written. One instance thus serves one list of one element: comments, custom XML
 * or smart-tag attributes, endnotes, footnotes, latent style exceptions, numbering level
 * overrides, list items, run properties, attached schemas, styles, tab stops, grid columns,
 * signature objects or signed-info references. The caller must pair each selector with a target of
 * the matching type.
 */
package docx.functions;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.w3.x2000.x09.xmldsig.ObjectType;
import org.w3.x2000.x09.xmldsig.ReferenceType;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class ComplexContentElementSetter implements BiConsumer {
   /**
    * Drives the switch in accept: 0 to 14 each pick a named list, and any other value, negatives
    * included, falls to the signed-info reference list.
    */
   public final int selector;
   /**
    * Held as the common XMLBeans base type and narrowed per case, so a target whose class does not
    * match the selector is only caught by a ClassCastException on the first accept call, not at
    * construction.
    */
   public final XmlComplexContentImpl target;

   public ComplexContentElementSetter(XmlComplexContentImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void accept(Object x, Object y) {
      int selector = this.selector;
      // The index arrives boxed; a null index fails unboxing with NullPointerException and a
      // non-Integer fails the cast, both before any list is touched.
      int index = (Integer)x;
      XmlComplexContentImpl target = this.target;
      switch(selector) {
      case 0:
         // Each case casts the value before the target, so a wrong value type is reported ahead of
         // a wrong target type.
         CTComment comment = (CTComment)y;
         ((CTCommentsImpl)target).setCommentArray(index, comment);
         break;
      case 1:
         CTAttr customXmlAttr = (CTAttr)y;
         ((CTCustomXmlPrImpl)target).setAttrArray(index, customXmlAttr);
         break;
      // Cases 2 and 3 take the same note type and differ only in the target class and list, so an
      // endnote holder given selector 3, or a footnote holder given 2, fails at the target cast.
      case 2:
         CTFtnEdn endnote = (CTFtnEdn)y;
         ((CTEndnotesImpl)target).setEndnoteArray(index, endnote);
         break;
      case 3:
         CTFtnEdn footnote = (CTFtnEdn)y;
         ((CTFootnotesImpl)target).setFootnoteArray(index, footnote);
         break;
      case 4:
         CTLsdException lsdException = (CTLsdException)y;
         ((CTLatentStylesImpl)target).setLsdExceptionArray(index, lsdException);
         break;
      case 5:
         CTNumLvl lvlOverride = (CTNumLvl)y;
         ((CTNumImpl)target).setLvlOverrideArray(index, lvlOverride);
         break;
      case 6:
         CTSdtListItem comboBoxItem = (CTSdtListItem)y;
         ((CTSdtComboBoxImpl)target).setListItemArray(index, comboBoxItem);
         break;
      case 7:
         CTSdtListItem dropDownItem = (CTSdtListItem)y;
         ((CTSdtDropDownListImpl)target).setListItemArray(index, dropDownItem);
         break;
      case 8:
         CTRPr rPr = (CTRPr)y;
         ((CTSdtEndPrImpl)target).setRPrArray(index, rPr);
         break;
      case 9:
         CTString attachedSchema = (CTString)y;
         ((CTSettingsImpl)target).setAttachedSchemaArray(index, attachedSchema);
         break;
      case 10:
         CTAttr smartTagAttr = (CTAttr)y;
         ((CTSmartTagPrImpl)target).setAttrArray(index, smartTagAttr);
         break;
      case 11:
         CTStyle style = (CTStyle)y;
         ((CTStylesImpl)target).setStyleArray(index, style);
         break;
      case 12:
         CTTabStop tab = (CTTabStop)y;
         ((CTTabsImpl)target).setTabArray(index, tab);
         break;
      case 13:
         CTTblGridCol gridCol = (CTTblGridCol)y;
         ((CTTblGridBaseImpl)target).setGridColArray(index, gridCol);
         break;
      case 14:
         ObjectType object = (ObjectType)y;
         ((SignatureTypeImpl)target).setObjectArray(index, object);
         break;
      // Reached by every selector outside 0 to 14, so a mistyped selector either writes here or
      // fails at one of these casts rather than being rejected.
      default:
         ReferenceType reference = (ReferenceType)y;
         ((SignedInfoTypeImpl)target).setReferenceArray(index, reference);
      }

   }
}
