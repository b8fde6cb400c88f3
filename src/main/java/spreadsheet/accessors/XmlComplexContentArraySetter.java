/*
 * Replaces the element at an Integer position in one of many repeated lists of generated XML
 * types, choosing the list by the selector fixed at construction. Each case downcasts the stored
 * target to the one implementation class that owns that list, and the new value to that list's
 * element type. It then calls that class's set-at-index method. Selector and target must therefore
 * agree: the field type only promises XmlComplexContentImpl, so a mismatch surfaces as a
 * ClassCastException when accept runs, not at construction. Most cases serve spreadsheet types;
 * the default serves a word-processing numbering type.
 */
package spreadsheet.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;

public final class XmlComplexContentArraySetter implements BiConsumer {

    /**
     * Chosen once, so the same instance always writes to the same list type.
     */
    public final int selector;
    /**
     * Held as the common base type so one class can serve every list below. Its real class decides
     * which selectors can succeed.
     */
    public final XmlComplexContentImpl target;

    public XmlComplexContentArraySetter(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value, Object newValue) {
        // Unboxed before the switch, so a null position fails with NullPointerException whatever
        // the selector.
        int index = (Integer) value;
        switch (this.selector) {
            // Example: built with a CTFillsImpl and 0, accept(2, fill) replaces the third fill.
            // Built with a CTFontsImpl and 0, the same call throws ClassCastException.
            case 0:
                // newValue is cast before target, and both casts come before the set call. A wrong
                // argument therefore throws with the list left as it was.
                CTFill fill = (CTFill) newValue;
                ((CTFillsImpl) this.target).setFillArray(index, fill);
                break;
            // This is the fonts list. FontFunction works on a different class: it reaches the
            // child properties inside a single CTFontImpl, not the collection.
            case 1:
                CTFont font = (CTFont) newValue;
                ((CTFontsImpl) this.target).setFontArray(index, font);
                break;
            case 2:
                CTHyperlink hyperlink = (CTHyperlink) newValue;
                ((CTHyperlinksImpl) this.target).setHyperlinkArray(index, hyperlink);
                break;
            // Owner and element names differ in several cases, so match on the method called, not
            // on the names. Here, CTIconSetImpl takes CTCfvo values.
            case 3:
                CTCfvo cfvo = (CTCfvo) newValue;
                ((CTIconSetImpl) this.target).setCfvoArray(index, cfvo);
                break;
            case 4:
                CTIgnoredError e = (CTIgnoredError) newValue;
                ((CTIgnoredErrorsImpl) this.target).setIgnoredErrorArray(index, e);
                break;
            case 5:
                CTRgbColor color = (CTRgbColor) newValue;
                ((CTIndexedColorsImpl) this.target).setRgbColorArray(index, color);
                break;
            case 6:
                CTItem item = (CTItem) newValue;
                ((CTItemsImpl) this.target).setItemArray(index, item);
                break;
            // Merged ranges are CTMergeCell elements, a different type from the CTCell set by case
            // 16.
            case 7:
                CTMergeCell cell = (CTMergeCell) newValue;
                ((CTMergeCellsImpl) this.target).setMergeCellArray(index, cell);
                break;
            case 8:
                CTNumFmt fmt = (CTNumFmt) newValue;
                ((CTNumFmtsImpl) this.target).setNumFmtArray(index, fmt);
                break;
            case 9:
                CTOleObject object = (CTOleObject) newValue;
                ((CTOleObjectsImpl) this.target).setOleObjectArray(index, object);
                break;
            // Selector 10 pairs CTPageBreakImpl with CTBreak. Passing a CTBreak with any other
            // selector fails at the first cast, because each case expects a different element
            // class.
            case 10:
                CTBreak ctb = (CTBreak) newValue;
                ((CTPageBreakImpl) this.target).setBrkArray(index, ctb);
                break;
            case 11:
                CTPageField field = (CTPageField) newValue;
                ((CTPageFieldsImpl) this.target).setPageFieldArray(index, field);
                break;
            case 12:
                CTPivotCache cache = (CTPivotCache) newValue;
                ((CTPivotCachesImpl) this.target).setPivotCacheArray(index, cache);
                break;
            // Cases 11, 13 and 15 all carry field elements, but of three distinct types:
            // CTPageField, CTPivotField and CTField. The selector must match the exact element
            // class and its owning implementation.
            case 13:
                CTPivotField field1 = (CTPivotField) newValue;
                ((CTPivotFieldsImpl) this.target).setPivotFieldArray(index, field1);
                break;
            case 14:
                CTProtectedRange range = (CTProtectedRange) newValue;
                ((CTProtectedRangesImpl) this.target).setProtectedRangeArray(index, range);
                break;
            case 15:
                CTField field2 = (CTField) newValue;
                ((CTRowFieldsImpl) this.target).setFieldArray(index, field2);
                break;
            // Sets one cell inside a row through setCArray. Compare case 17, which replaces a
            // whole row inside CTSheetDataImpl.
            case 16:
                CTCell cell1 = (CTCell) newValue;
                ((CTRowImpl) this.target).setCArray(index, cell1);
                break;
            case 17:
                CTRow row = (CTRow) newValue;
                ((CTSheetDataImpl) this.target).setRowArray(index, row);
                break;
            // This is the same CTSheetViewImpl selection list that SheetViewFunction reads and
            // inserts with selectors 0 and 1, and that SheetViewSelectionRemover removes from with
            // selector 0.
            case 18:
                CTSelection selection = (CTSelection) newValue;
                ((CTSheetViewImpl) this.target).setSelectionArray(index, selection);
                break;
            case 19:
                CTSheetView view = (CTSheetView) newValue;
                ((CTSheetViewsImpl) this.target).setSheetViewArray(index, view);
                break;
            case 20:
                CTSheet sheet = (CTSheet) newValue;
                ((CTSheetsImpl) this.target).setSheetArray(index, sheet);
                break;
            case 21:
                CTSingleXmlCell cell2 = (CTSingleXmlCell) newValue;
                ((CTSingleXmlCellsImpl) this.target).setSingleXmlCellArray(index, cell2);
                break;
            case 22:
                CTSortCondition condition = (CTSortCondition) newValue;
                ((CTSortStateImpl) this.target).setSortConditionArray(index, condition);
                break;
            // The si list of CTSstImpl holds CTRst values, so a shared string is replaced as a
            // CTRst element, not as a Java String.
            case 23:
                CTRst rst = (CTRst) newValue;
                ((CTSstImpl) this.target).setSiArray(index, rst);
                break;
            case 24:
                CTTableColumn column = (CTTableColumn) newValue;
                ((CTTableColumnsImpl) this.target).setTableColumnArray(index, column);
                break;
            case 25:
                CTTablePart part = (CTTablePart) newValue;
                ((CTTablePartsImpl) this.target).setTablePartArray(index, part);
                break;
            // Cases 26 and 27 work at two levels. Case 26 sets an element inside one table style,
            // and case 27 sets a whole style in the styles list.
            case 26:
                CTTableStyleElement element = (CTTableStyleElement) newValue;
                ((CTTableStyleImpl) this.target).setTableStyleElementArray(index, element);
                break;
            case 27:
                CTTableStyle style = (CTTableStyle) newValue;
                ((CTTableStylesImpl) this.target).setTableStyleArray(index, style);
                break;
            // Last numbered case. 29 and every value above or below the 0 to 28 range fall through
            // to default.
            case 28:
                CTFileRecoveryPr pr = (CTFileRecoveryPr) newValue;
                ((CTWorkbookImpl) this.target).setFileRecoveryPrArray(index, pr);
                break;
            // Catch-all for the word-processing CTAbstractNumImpl and its CTLvl levels. A stray
            // selector meant for another list therefore fails with ClassCastException at the CTLvl
            // cast, not as an unknown selector.
            default:
                CTLvl lvl = (CTLvl) newValue;
                ((CTAbstractNumImpl) this.target).setLvlArray(index, lvl);
                break;
        }
    }
}
