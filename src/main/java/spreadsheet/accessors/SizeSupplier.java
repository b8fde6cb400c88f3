/*
 * Reports how many children a container holds in the list chosen by the selector, as a Supplier
 * returning the count boxed as an Integer. It shares RemoveChildConsumer's selector table, so a
 * pair built from the same target and selector gives the count that bounds valid removal indices,
 * 0 to size minus 1. The target is cast on each call, so a selector and target that disagree fail
 * only when get runs.
 */
package spreadsheet.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

/**
 * Supplies the size of the child list chosen by the selector.
 */
public final class SizeSupplier
implements Supplier {
    /**
     * Values 0 to 13 pick spreadsheet containers and 14 to 28 word-processing ones. Anything else,
     * negatives included, is read as a table grid.
     */
    public final int selector;
    /**
     * Held as the shared XmlComplexContentImpl base so one class serves all thirty container
     * types, with the selector deciding the cast.
     */
    public final XmlComplexContentImpl target;

    public SizeSupplier(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The return type is Object because the raw Supplier is implemented; each int count is
     * autoboxed, so callers cast the result to Integer.
     */
    @Override
    public final Object get() {
        int selector = this.selector;
        XmlComplexContentImpl target = this.target;
        switch (selector) {
            case 0: {
                // Example: a protected-ranges element with two entries gives 2, so the removal
                // indices for RemoveChildConsumer selector 0 are 0 and 1; an empty one gives 0 and
                // leaves no index to remove.
                return ((CTProtectedRangesImpl)target).sizeOfProtectedRangeArray();
            }
            case 1: {
                return ((CTRowFieldsImpl)target).sizeOfFieldArray();
            }
            case 2: {
                // Counts the c children of one row, not of the whole sheet; selector 3 counts rows
                // in sheet data.
                return ((CTRowImpl)target).sizeOfCArray();
            }
            case 3: {
                return ((CTSheetDataImpl)target).sizeOfRowArray();
            }
            case 4: {
                return ((CTSheetViewsImpl)target).sizeOfSheetViewArray();
            }
            case 5: {
                return ((CTSheetsImpl)target).sizeOfSheetArray();
            }
            case 6: {
                return ((CTSingleXmlCellsImpl)target).sizeOfSingleXmlCellArray();
            }
            case 7: {
                return ((CTSortStateImpl)target).sizeOfSortConditionArray();
            }
            case 8: {
                // Counts the si entries of the sst element, the shared-string items.
                return ((CTSstImpl)target).sizeOfSiArray();
            }
            case 9: {
                return ((CTTableColumnsImpl)target).sizeOfTableColumnArray();
            }
            case 10: {
                return ((CTTablePartsImpl)target).sizeOfTablePartArray();
            }
            case 11: {
                return ((CTTableStyleImpl)target).sizeOfTableStyleElementArray();
            }
            case 12: {
                return ((CTTableStylesImpl)target).sizeOfTableStyleArray();
            }
            case 13: {
                // fileRecoveryPr repeats directly under the workbook, so for this selector the
                // target is the whole workbook element.
                return ((CTWorkbookImpl)target).sizeOfFileRecoveryPrArray();
            }
            case 14: {
                return ((CTAbstractNumImpl)target).sizeOfLvlArray();
            }
            case 15: {
                return ((CTColumnsImpl)target).sizeOfColArray();
            }
            case 16: {
                return ((CTCommentsImpl)target).sizeOfCommentArray();
            }
            case 17: {
                return ((CTCustomXmlPrImpl)target).sizeOfAttrArray();
            }
            case 18: {
                return ((CTEndnotesImpl)target).sizeOfEndnoteArray();
            }
            case 19: {
                return ((CTFootnotesImpl)target).sizeOfFootnoteArray();
            }
            case 20: {
                return ((CTLatentStylesImpl)target).sizeOfLsdExceptionArray();
            }
            case 21: {
                return ((CTNumImpl)target).sizeOfLvlOverrideArray();
            }
            case 22: {
                // Same method name as selector 23 but on the combo-box type, so the casts keep the
                // two cases apart.
                return ((CTSdtComboBoxImpl)target).sizeOfListItemArray();
            }
            case 23: {
                return ((CTSdtDropDownListImpl)target).sizeOfListItemArray();
            }
            case 24: {
                return ((CTSdtEndPrImpl)target).sizeOfRPrArray();
            }
            case 25: {
                return ((CTSmartTagPrImpl)target).sizeOfAttrArray();
            }
            case 26: {
                return ((CTStyleImpl)target).sizeOfTblStylePrArray();
            }
            case 27: {
                return ((CTStylesImpl)target).sizeOfStyleArray();
            }
            case 28: {
                return ((CTTabsImpl)target).sizeOfTabArray();
            }
        }
        // Reached by any selector without a case, and throws ClassCastException if the target is
        // not a table grid.
        return ((CTTblGridBaseImpl)target).sizeOfGridColArray();
    }
}
