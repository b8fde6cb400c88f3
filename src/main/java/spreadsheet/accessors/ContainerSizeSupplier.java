/*
 * Reports how many elements one repeated child list of a spreadsheet XML container holds, with op
 * choosing the container class and the list. Its op codes line up case for case with
 * ContainerElementRemover, so the same target and op give the size here and remove by index there.
 * Each call reads the list's count and hands it back boxed as an Integer through the untyped
 * Supplier interface.
 */
package spreadsheet.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

/**
 * Raw Supplier, so get returns Object and callers must cast the result back to Integer themselves.
 */
public final class ContainerSizeSupplier implements Supplier {
    // selects which container type the target is and which element list to count
    public final int op;
    /**
     * Container being measured; it must be an instance of the class op selects, or get throws
     * ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * Performs no check that target fits op; a mismatch surfaces only when get first runs.
     */
    public ContainerSizeSupplier(XmlComplexContentImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    /**
     * Calls the size method on target on every call rather than caching, so the value reflects any
     * removals or inserts made since the last call.
     */
    @Override
    public final Object get() {
        int op = this.op;
        XmlComplexContentImpl target = this.target;

        // Each case only reads and leaves target unchanged; for example, op 21 on a merge-cells
        // container holding three merged ranges returns 3.
        switch (op) {
            case 0:
                // The int from the size method is autoboxed to Integer to fit the Object return
                // type.
                return ((CTCustomWorkbookViewsImpl)target).sizeOfCustomWorkbookViewArray();
            case 1:
                return ((CTDataBarImpl)target).sizeOfCfvoArray();
            case 2:
                return ((CTDataFieldsImpl)target).sizeOfDataFieldArray();
            case 3:
                return ((CTDataValidationsImpl)target).sizeOfDataValidationArray();
            case 4:
                return ((CTDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 5:
                return ((CTDxfsImpl)target).sizeOfDxfArray();
            case 6:
                return ((CTExtensionListImpl)target).sizeOfExtArray();
            case 7:
                return ((CTExternalDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 8:
                return ((CTExternalReferencesImpl)target).sizeOfExternalReferenceArray();
            case 9:
                return ((CTExternalRowImpl)target).sizeOfCellArray();
            case 10:
                return ((CTExternalSheetDataImpl)target).sizeOfRowArray();
            case 11:
                return ((CTExternalSheetDataSetImpl)target).sizeOfSheetDataArray();
            case 12:
                return ((CTExternalSheetNamesImpl)target).sizeOfSheetNameArray();
            case 13:
                return ((CTFillsImpl)target).sizeOfFillArray();
            case 14:
                return ((CTFontsImpl)target).sizeOfFontArray();
            case 15:
                return ((CTFunctionGroupsImpl)target).sizeOfFunctionGroupArray();
            case 16:
                return ((CTHyperlinksImpl)target).sizeOfHyperlinkArray();
            case 17:
                // Codes 1 and 17 both count cfvo entries, on CTDataBarImpl and CTIconSetImpl
                // respectively, so op must match the target's class.
                return ((CTIconSetImpl)target).sizeOfCfvoArray();
            case 18:
                return ((CTIgnoredErrorsImpl)target).sizeOfIgnoredErrorArray();
            case 19:
                return ((CTIndexedColorsImpl)target).sizeOfRgbColorArray();
            case 20:
                return ((CTItemsImpl)target).sizeOfItemArray();
            case 21:
                return ((CTMergeCellsImpl)target).sizeOfMergeCellArray();
            case 22:
                return ((CTNumFmtsImpl)target).sizeOfNumFmtArray();
            case 23:
                return ((CTOleObjectsImpl)target).sizeOfOleObjectArray();
            case 24:
                return ((CTPageBreakImpl)target).sizeOfBrkArray();
            case 25:
                return ((CTPageFieldsImpl)target).sizeOfPageFieldArray();
            case 26:
                return ((CTPivotCacheRecordsImpl)target).sizeOfRArray();
            case 27:
                return ((CTPivotCachesImpl)target).sizeOfPivotCacheArray();
            case 28:
                return ((CTPivotFieldsImpl)target).sizeOfPivotFieldArray();
            // Every op outside 0 to 28, negative ones included, reaches this default, which treats
            // target as a protected range and counts its security descriptors.
            default:
                return ((CTProtectedRangeImpl)target).sizeOfSecurityDescriptorArray();
        }
    }
}
