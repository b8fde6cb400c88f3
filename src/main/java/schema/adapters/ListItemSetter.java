/*
 * Replaces one element of a spreadsheet or presentation list with a given item, so callers can
 * drive many list types through a single raw BiConsumer. The instance holds a generic list node
 * and a fixed index, and the index alone decides both what type the target is cast to and which
 * set-by-position method is called. The index and the target's real list type must therefore be
 * chosen together when the object is built, since nothing checks that they agree until accept
 * runs. Each call leaves the list's length unchanged.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ListItemSetter implements BiConsumer {
   // selects which list type the target is and which setter is called
   public final int index;
   /**
    * Held as the common XMLBeans base type and cast to the concrete list type inside each case, so
    * a mismatch with the index only shows up as a ClassCastException when accept is called.
    */
   public final XmlComplexContentImpl target;

   /**
    * Builds no state beyond the two fields and validates neither, so a wrong pairing is accepted
    * here and fails later.
    */
   public ListItemSetter(XmlComplexContentImpl target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void accept(Object position, Object item) {
      int kind = this.index;
      // Unboxing makes a null position throw a NullPointerException before any case runs, and a
      // non-Integer position throws a ClassCastException.
      int pos = (Integer)position;
      switch(kind) {
      case 0:
         // In every case the item is cast before the target, so an item of the wrong type fails
         // first, even when the target type would also be wrong.
         CTSlideIdListEntry slideEntry = (CTSlideIdListEntry)item;
         ((CTSlideIdListImpl)this.target).setSldIdArray(pos, slideEntry);
         return;
      case 1:
         // Index 1 pairs a slide master id list with its entry type; for example, position 2 with
         // an entry replaces the third master entry.
         CTSlideMasterIdListEntry masterEntry = (CTSlideMasterIdListEntry)item;
         ((CTSlideMasterIdListImpl)this.target).setSldMasterIdArray(pos, masterEntry);
         return;
      case 2:
         // Index 2 targets the same time-condition list type that the condition accessor reads
         // from and inserts into.
         CTTLTimeCondition condition = (CTTLTimeCondition)item;
         ((CTTLTimeConditionListImpl)this.target).setCondArray(pos, condition);
         return;
      case 3:
         CTBookView bookView = (CTBookView)item;
         ((CTBookViewsImpl)this.target).setWorkbookViewArray(pos, bookView);
         return;
      case 4:
         CTBorder border = (CTBorder)item;
         ((CTBordersImpl)this.target).setBorderArray(pos, border);
         return;
      case 5:
         CTCacheField cacheField = (CTCacheField)item;
         ((CTCacheFieldsImpl)this.target).setCacheFieldArray(pos, cacheField);
         return;
      case 6:
         // Index 6 targets the calculation chain, whose per-cell items are set through setCArray.
         CTCalcCell calcCell = (CTCalcCell)item;
         ((CTCalcChainImpl)this.target).setCArray(pos, calcCell);
         return;
      case 7:
         // Indexes 7 and 9 both take a CTXf item, so the item alone does not tell them apart; only
         // the target's list type, cell style formats here and cell formats there, does.
         CTXf styleXf = (CTXf)item;
         ((CTCellStyleXfsImpl)this.target).setXfArray(pos, styleXf);
         return;
      case 8:
         CTCellWatch watch = (CTCellWatch)item;
         ((CTCellWatchesImpl)this.target).setCellWatchArray(pos, watch);
         return;
      case 9:
         CTXf cellXf = (CTXf)item;
         ((CTCellXfsImpl)this.target).setXfArray(pos, cellXf);
         return;
      case 10:
         CTField colField = (CTField)item;
         ((CTColFieldsImpl)this.target).setFieldArray(pos, colField);
         return;
      case 11:
         // For example, index 11 with position 3 and a CTCol item calls setColArray(3, col),
         // replacing the fourth column entry in place.
         CTCol col = (CTCol)item;
         ((CTColsImpl)this.target).setColArray(pos, col);
         return;
      case 12:
         CTComment comment = (CTComment)item;
         ((CTCommentListImpl)this.target).setCommentArray(pos, comment);
         return;
      case 13:
         // Index 13 sets a rule inside a conditional formatting block rather than in a list
         // dedicated to rules.
         CTCfRule rule = (CTCfRule)item;
         ((CTConditionalFormattingImpl)this.target).setCfRuleArray(pos, rule);
         return;
      case 14:
         CTControl control = (CTControl)item;
         ((CTControlsImpl)this.target).setControlArray(pos, control);
         return;
      case 15:
         CTCustomProperty property = (CTCustomProperty)item;
         ((CTCustomPropertiesImpl)this.target).setCustomPrArray(pos, property);
         return;
      case 16:
         CTCustomSheetView sheetView = (CTCustomSheetView)item;
         ((CTCustomSheetViewsImpl)this.target).setCustomSheetViewArray(pos, sheetView);
         return;
      case 17:
         CTCustomWorkbookView workbookView = (CTCustomWorkbookView)item;
         ((CTCustomWorkbookViewsImpl)this.target).setCustomWorkbookViewArray(pos, workbookView);
         return;
      case 18:
         // Index 18 sets one of the value objects held by a data bar.
         CTCfvo cfvo = (CTCfvo)item;
         ((CTDataBarImpl)this.target).setCfvoArray(pos, cfvo);
         return;
      case 19:
         CTDataField dataField = (CTDataField)item;
         ((CTDataFieldsImpl)this.target).setDataFieldArray(pos, dataField);
         return;
      case 20:
         CTDataValidation validation = (CTDataValidation)item;
         ((CTDataValidationsImpl)this.target).setDataValidationArray(pos, validation);
         return;
      case 21:
         // Indexes 21 and 24 both call setDefinedNameArray, but on different list types with
         // different item types, so swapping the two indexes fails with a ClassCastException.
         CTDefinedName definedName = (CTDefinedName)item;
         ((CTDefinedNamesImpl)this.target).setDefinedNameArray(pos, definedName);
         return;
      case 22:
         CTDxf dxf = (CTDxf)item;
         ((CTDxfsImpl)this.target).setDxfArray(pos, dxf);
         return;
      case 23:
         CTExtension extension = (CTExtension)item;
         ((CTExtensionListImpl)this.target).setExtArray(pos, extension);
         return;
      case 24:
         CTExternalDefinedName externalName = (CTExternalDefinedName)item;
         ((CTExternalDefinedNamesImpl)this.target).setDefinedNameArray(pos, externalName);
         return;
      case 25:
         CTExternalReference reference = (CTExternalReference)item;
         ((CTExternalReferencesImpl)this.target).setExternalReferenceArray(pos, reference);
         return;
      case 26:
         // Indexes 26 to 28 step down the external workbook data: cells within a row, rows within
         // a sheet's data, and sheet data within the set.
         CTExternalCell externalCell = (CTExternalCell)item;
         ((CTExternalRowImpl)this.target).setCellArray(pos, externalCell);
         return;
      case 27:
         CTExternalRow row = (CTExternalRow)item;
         ((CTExternalSheetDataImpl)this.target).setRowArray(pos, row);
         return;
      case 28:
         CTExternalSheetData sheetData = (CTExternalSheetData)item;
         ((CTExternalSheetDataSetImpl)this.target).setSheetDataArray(pos, sheetData);
         return;
      // The default branch serves index 29 and also any other value, including negatives, so an
      // out-of-range index is treated as an external sheet name list instead of being rejected.
      default:
         CTExternalSheetName sheetName = (CTExternalSheetName)item;
         ((CTExternalSheetNamesImpl)this.target).setSheetNameArray(pos, sheetName);
         return;
      }
   }
}
