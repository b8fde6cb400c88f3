/*
 * Removes one element, chosen by an Integer index, from a repeated child list of a spreadsheet XML
 * container, and op picks both the container class and the list. The op codes match
 * ContainerSizeSupplier case for case, so a caller holding the same target and op can read the
 * list's size there and remove by index here. Each instance fixes its target and op when it is
 * built, and only the index changes from call to call, passed through the untyped Consumer
 * interface.
 */
package spreadsheet.accessors;

import java.util.function.Consumer;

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
 * Implements the raw Consumer type, so accept takes an Object and the real argument type is
 * checked only at run time inside it.
 */
public final class ContainerElementRemover implements Consumer {
    // selects which container type the target is and which element list to remove from
    public final int op;
    /**
     * Container whose list is changed in place; its runtime class must be the one op names, or the
     * cast in accept throws ClassCastException. Being final, it stays the same for the life of the
     * instance.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores both arguments without checking them, so a target that does not fit op is only found
     * out on the first accept call.
     */
    public ContainerElementRemover(XmlComplexContentImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    /**
     * Removes the element at the given index from the list op selects; nothing is returned and the
     * change lands directly on target.
     */
    @Override
    public final void accept(Object ignoredarg) {
        int op = this.op;
        // The argument must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing, before target is touched.
        int arg = (Integer)ignoredarg;
        XmlComplexContentImpl target = this.target;

        // Codes 0 to 28 each name one container class. For example, op 13 with a CTFillsImpl
        // target and argument 2 casts to the fills container and removes the fill at index 2.
        switch (op) {
            case 0:
                ((CTCustomWorkbookViewsImpl)target).removeCustomWorkbookView(arg);
                break;
            // Codes 1 and 17 both call removeCfvo, but on CTDataBarImpl and CTIconSetImpl
            // respectively, so the code must match the target's class and not just the element
            // name.
            case 1:
                ((CTDataBarImpl)target).removeCfvo(arg);
                break;
            case 2:
                ((CTDataFieldsImpl)target).removeDataField(arg);
                break;
            case 3:
                ((CTDataValidationsImpl)target).removeDataValidation(arg);
                break;
            case 4:
                ((CTDefinedNamesImpl)target).removeDefinedName(arg);
                break;
            case 5:
                ((CTDxfsImpl)target).removeDxf(arg);
                break;
            case 6:
                ((CTExtensionListImpl)target).removeExt(arg);
                break;
            // Codes 4 and 7 both call removeDefinedName, on CTDefinedNamesImpl and
            // CTExternalDefinedNamesImpl targets respectively; swapping them fails the cast.
            case 7:
                ((CTExternalDefinedNamesImpl)target).removeDefinedName(arg);
                break;
            case 8:
                ((CTExternalReferencesImpl)target).removeExternalReference(arg);
                break;
            case 9:
                ((CTExternalRowImpl)target).removeCell(arg);
                break;
            case 10:
                ((CTExternalSheetDataImpl)target).removeRow(arg);
                break;
            case 11:
                ((CTExternalSheetDataSetImpl)target).removeSheetData(arg);
                break;
            case 12:
                ((CTExternalSheetNamesImpl)target).removeSheetName(arg);
                break;
            case 13:
                ((CTFillsImpl)target).removeFill(arg);
                break;
            case 14:
                ((CTFontsImpl)target).removeFont(arg);
                break;
            case 15:
                ((CTFunctionGroupsImpl)target).removeFunctionGroup(arg);
                break;
            case 16:
                ((CTHyperlinksImpl)target).removeHyperlink(arg);
                break;
            case 17:
                ((CTIconSetImpl)target).removeCfvo(arg);
                break;
            case 18:
                ((CTIgnoredErrorsImpl)target).removeIgnoredError(arg);
                break;
            case 19:
                ((CTIndexedColorsImpl)target).removeRgbColor(arg);
                break;
            case 20:
                ((CTItemsImpl)target).removeItem(arg);
                break;
            case 21:
                ((CTMergeCellsImpl)target).removeMergeCell(arg);
                break;
            case 22:
                ((CTNumFmtsImpl)target).removeNumFmt(arg);
                break;
            case 23:
                ((CTOleObjectsImpl)target).removeOleObject(arg);
                break;
            case 24:
                ((CTPageBreakImpl)target).removeBrk(arg);
                break;
            case 25:
                ((CTPageFieldsImpl)target).removePageField(arg);
                break;
            case 26:
                ((CTPivotCacheRecordsImpl)target).removeR(arg);
                break;
            case 27:
                ((CTPivotCachesImpl)target).removePivotCache(arg);
                break;
            case 28:
                ((CTPivotFieldsImpl)target).removePivotField(arg);
                break;
            // Any op outside 0 to 28, negative values included, lands here, so an unknown code is
            // not rejected but treated as a protected range, and the cast throws
            // ClassCastException if target is of any other class.
            default:
                ((CTProtectedRangeImpl)target).removeSecurityDescriptor(arg);
        }
    }
}
