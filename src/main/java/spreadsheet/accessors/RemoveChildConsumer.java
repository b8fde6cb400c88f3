/*
 * Removes one child element at an Integer index from a container whose concrete schema type
 * depends on the selector. Selectors 0 to 13 cover spreadsheet containers and 14 onward
 * word-processing ones. The target is held as the common XmlComplexContentImpl base and cast on
 * each call, so a mismatch only surfaces when accept runs. Its selector table matches SizeSupplier
 * case for case, so two instances built with the same target and selector address the same child
 * list.
 */
package spreadsheet.accessors;

import java.util.function.Consumer;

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
 * Removes the child at the given index from the list chosen by the selector.
 */
public final class RemoveChildConsumer
implements Consumer {
    /**
     * Each value names a container and child list, e.g. 2 removes a c from a row, 3 a row from
     * sheet data, 8 an si from the shared-string table and 14 an abstract numbering lvl.
     */
    public final int selector;
    /**
     * Must be an instance of the class the selector casts to; this field's type only bounds it to
     * XmlComplexContentImpl.
     */
    public final XmlComplexContentImpl target;

    public RemoveChildConsumer(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object boxedIndex) {
        int selector = this.selector;
        // Unboxing throws NullPointerException for a null index and ClassCastException for a
        // non-Integer one, before the target is cast.
        int index = (Integer)boxedIndex;
        XmlComplexContentImpl target = this.target;
        switch (selector) {
            // If target is not a CTProtectedRangesImpl, the cast below throws ClassCastException
            // and nothing is removed.
            case 0: {
                ((CTProtectedRangesImpl)target).removeProtectedRange(index);
                return;
            }
            case 1: {
                ((CTRowFieldsImpl)target).removeField(index);
                return;
            }
            case 2: {
                ((CTRowImpl)target).removeC(index);
                return;
            }
            // Indices count the rows present at call time, so after removing index i the next row
            // sits at i, and deleting by ascending index would skip every other row. Example with
            // 3 rows: removing 2, then 1, then 0 empties it.
            case 3: {
                ((CTSheetDataImpl)target).removeRow(index);
                return;
            }
            case 4: {
                ((CTSheetViewsImpl)target).removeSheetView(index);
                return;
            }
            case 5: {
                ((CTSheetsImpl)target).removeSheet(index);
                return;
            }
            case 6: {
                ((CTSingleXmlCellsImpl)target).removeSingleXmlCell(index);
                return;
            }
            case 7: {
                ((CTSortStateImpl)target).removeSortCondition(index);
                return;
            }
            case 8: {
                ((CTSstImpl)target).removeSi(index);
                return;
            }
            case 9: {
                ((CTTableColumnsImpl)target).removeTableColumn(index);
                return;
            }
            case 10: {
                ((CTTablePartsImpl)target).removeTablePart(index);
                return;
            }
            case 11: {
                ((CTTableStyleImpl)target).removeTableStyleElement(index);
                return;
            }
            case 12: {
                ((CTTableStylesImpl)target).removeTableStyle(index);
                return;
            }
            case 13: {
                ((CTWorkbookImpl)target).removeFileRecoveryPr(index);
                return;
            }
            case 14: {
                ((CTAbstractNumImpl)target).removeLvl(index);
                return;
            }
            // This columns type comes from the wordprocessingml import, not the spreadsheet cols
            // list.
            case 15: {
                ((CTColumnsImpl)target).removeCol(index);
                return;
            }
            case 16: {
                ((CTCommentsImpl)target).removeComment(index);
                return;
            }
            case 17: {
                ((CTCustomXmlPrImpl)target).removeAttr(index);
                return;
            }
            case 18: {
                ((CTEndnotesImpl)target).removeEndnote(index);
                return;
            }
            case 19: {
                ((CTFootnotesImpl)target).removeFootnote(index);
                return;
            }
            case 20: {
                ((CTLatentStylesImpl)target).removeLsdException(index);
                return;
            }
            case 21: {
                ((CTNumImpl)target).removeLvlOverride(index);
                return;
            }
            // Selectors 22 and 23, and likewise 17 and 25 with removeAttr, call a method of the
            // same name on different types, so each needs its own case for its own cast.
            case 22: {
                ((CTSdtComboBoxImpl)target).removeListItem(index);
                return;
            }
            case 23: {
                ((CTSdtDropDownListImpl)target).removeListItem(index);
                return;
            }
            case 24: {
                ((CTSdtEndPrImpl)target).removeRPr(index);
                return;
            }
            case 25: {
                ((CTSmartTagPrImpl)target).removeAttr(index);
                return;
            }
            case 26: {
                ((CTStyleImpl)target).removeTblStylePr(index);
                return;
            }
            case 27: {
                ((CTStylesImpl)target).removeStyle(index);
                return;
            }
            // Any selector without its own case, including negatives and values above 28, treats
            // the target as a table grid and removes a gridCol. This fails with ClassCastException
            // if the target is not one.
            case 28: {
                ((CTTabsImpl)target).removeTab(index);
                return;
            }
        }
        ((CTTblGridBaseImpl)target).removeGridCol(index);
    }
}
