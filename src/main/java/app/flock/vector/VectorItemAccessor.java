/*
 * Function that reads or creates one element of a captured CTVectorImpl at an index. The input
 * must be an Integer index, and the selector fixed at construction picks both the element kind and
 * the access form.
 */
package app.flock.vector;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final /* synthetic */ class VectorItemAccessor implements Function {
    public final /* synthetic */ int $index$inlined;
    public final /* synthetic */ CTVectorImpl $vector$inlined;

    public /* synthetic */ VectorItemAccessor(CTVectorImpl cTVectorImpl, int i) {
        this.$index$inlined = i;
        this.$vector$inlined = cTVectorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        CTVectorImpl cTVectorImpl = this.$vector$inlined;
        // Unboxing happens before any vector access, so a null input throws NullPointerException
        // and a non-Integer input throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        // The xget cases return the typed XMLBeans value object and the get cases return the plain
        // Java value. The insertNew cases (2, 6, 10, 12, 16, 19, 22, 26) add a new element at the
        // index and return it, growing that array by one.
        switch (this.$index$inlined) {
            case 0:
                return cTVectorImpl.xgetLpwstrArray(intValue);
            case 1:
                return cTVectorImpl.xgetUi2Array(intValue);
            case 2:
                return cTVectorImpl.insertNewUi2(intValue);
            case 3:
                return cTVectorImpl.getLpwstrArray(intValue);
            case 4:
                return cTVectorImpl.getFiletimeArray(intValue);
            case 5:
                return cTVectorImpl.xgetDateArray(intValue);
            case 6:
                return cTVectorImpl.insertNewDate(intValue);
            case 7:
                return cTVectorImpl.getR4Array(intValue);
            case 8:
                return cTVectorImpl.getClsidArray(intValue);
            case 9:
                return cTVectorImpl.xgetClsidArray(intValue);
            case 10:
                return cTVectorImpl.insertNewClsid(intValue);
            case 11:
                return cTVectorImpl.xgetI2Array(intValue);
            case 12:
                return cTVectorImpl.insertNewI2(intValue);
            case 13:
                return cTVectorImpl.getI2Array(intValue);
            case 14:
                return cTVectorImpl.getBstrArray(intValue);
            case 15:
                return cTVectorImpl.xgetUi1Array(intValue);
            case 16:
                return cTVectorImpl.insertNewUi1(intValue);
            case 17:
                return cTVectorImpl.getBoolArray(intValue);
            case 18:
                return cTVectorImpl.xgetI8Array(intValue);
            case 19:
                return cTVectorImpl.insertNewI8(intValue);
            case 20:
                return cTVectorImpl.getErrorArray(intValue);
            case 21:
                return cTVectorImpl.xgetCyArray(intValue);
            case 22:
                return cTVectorImpl.insertNewCy(intValue);
            case 23:
                return cTVectorImpl.getDateArray(intValue);
            case 24:
                return cTVectorImpl.xgetBoolArray(intValue);
            case 25:
                return cTVectorImpl.xgetI1Array(intValue);
            case 26:
                return cTVectorImpl.insertNewBool(intValue);
            case 27:
                return cTVectorImpl.getLpstrArray(intValue);
            case 28:
                return cTVectorImpl.getUi2Array(intValue);
            // Any selector outside 0 to 28 reads the Ui4 array. Selector numbers belong to this
            // class alone: 0 here is xgetLpwstrArray, while 0 in VectorItemRemover removes a Ui2
            // element.
            default:
                return cTVectorImpl.getUi4Array(intValue);
        }
    }
}
