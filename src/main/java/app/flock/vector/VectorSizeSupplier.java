/*
 * Supplier that reports how many elements one array of a captured CTVectorImpl holds, boxed as an
 * Integer; the selector fixed at construction picks the array.
 */
package app.flock.vector;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final /* synthetic */ class VectorSizeSupplier implements Supplier {
    public final /* synthetic */ int $index$inlined;
    public final /* synthetic */ CTVectorImpl $vector$inlined;

    /**
     * Numbering is this class's own: 1 here counts Ui2 elements, which VectorItemRemover removes
     * with selector 0 and VectorItemSetter overwrites with selector 27.
     */
    public /* synthetic */ VectorSizeSupplier(CTVectorImpl cTVectorImpl, int i) {
        this.$index$inlined = i;
        this.$vector$inlined = cTVectorImpl;
    }

    @Override
    public final Object get() {
        CTVectorImpl cTVectorImpl = this.$vector$inlined;
        // Selectors 0 to 18 each name a different array (0 Bstr, 1 Ui2, 2 Ui4 and so on), and
        // every other value reports the Ui1 array. The count is read again on each get call, so it
        // reflects any inserts and removals made since the last call.
        switch (this.$index$inlined) {
            case 0:
                return Integer.valueOf(cTVectorImpl.sizeOfBstrArray());
            case 1:
                return Integer.valueOf(cTVectorImpl.sizeOfUi2Array());
            case 2:
                return Integer.valueOf(cTVectorImpl.sizeOfUi4Array());
            case 3:
                return Integer.valueOf(cTVectorImpl.sizeOfDateArray());
            case 4:
                return Integer.valueOf(cTVectorImpl.sizeOfClsidArray());
            case 5:
                return Integer.valueOf(cTVectorImpl.sizeOfI2Array());
            case 6:
                return Integer.valueOf(cTVectorImpl.sizeOfBoolArray());
            case 7:
                return Integer.valueOf(cTVectorImpl.sizeOfR4Array());
            case 8:
                return Integer.valueOf(cTVectorImpl.sizeOfI1Array());
            case 9:
                return Integer.valueOf(cTVectorImpl.sizeOfFiletimeArray());
            case 10:
                return Integer.valueOf(cTVectorImpl.sizeOfLpstrArray());
            case 11:
                return Integer.valueOf(cTVectorImpl.sizeOfR8Array());
            case 12:
                return Integer.valueOf(cTVectorImpl.sizeOfI4Array());
            case 13:
                return Integer.valueOf(cTVectorImpl.sizeOfUi8Array());
            case 14:
                return Integer.valueOf(cTVectorImpl.sizeOfLpwstrArray());
            case 15:
                return Integer.valueOf(cTVectorImpl.sizeOfErrorArray());
            case 16:
                return Integer.valueOf(cTVectorImpl.sizeOfVariantArray());
            case 17:
                return Integer.valueOf(cTVectorImpl.sizeOfI8Array());
            case 18:
                return Integer.valueOf(cTVectorImpl.sizeOfCyArray());
            default:
                return Integer.valueOf(cTVectorImpl.sizeOfUi1Array());
        }
    }
}
