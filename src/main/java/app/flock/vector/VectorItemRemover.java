/*
 * Consumer that deletes one element of a captured CTVectorImpl. Its Integer input is the index,
 * and the selector fixed at construction names the element array, from Ui2 at 0 through Bstr at
 * 18, with Ui4 for any other value.
 */
package app.flock.vector;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final /* synthetic */ class VectorItemRemover implements Consumer {
    public final /* synthetic */ int $index$inlined;
    public final /* synthetic */ CTVectorImpl $vector$inlined;

    public /* synthetic */ VectorItemRemover(CTVectorImpl cTVectorImpl, int i) {
        this.$index$inlined = i;
        this.$vector$inlined = cTVectorImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.$index$inlined;
        CTVectorImpl cTVectorImpl = this.$vector$inlined;
        // A null input fails on unboxing before anything is removed. Each removal shifts the later
        // elements of that array down by one, so removing index 1 twice from a three-element array
        // deletes the original second and third elements.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTVectorImpl.removeUi2(intValue);
                return;
            case 1:
                cTVectorImpl.removeDate(intValue);
                return;
            case 2:
                cTVectorImpl.removeClsid(intValue);
                return;
            case 3:
                cTVectorImpl.removeI2(intValue);
                return;
            case 4:
                cTVectorImpl.removeR4(intValue);
                return;
            case 5:
                cTVectorImpl.removeBool(intValue);
                return;
            case 6:
                cTVectorImpl.removeI1(intValue);
                return;
            case 7:
                cTVectorImpl.removeFiletime(intValue);
                return;
            case 8:
                cTVectorImpl.removeLpstr(intValue);
                return;
            case 9:
                cTVectorImpl.removeR8(intValue);
                return;
            case 10:
                cTVectorImpl.removeLpwstr(intValue);
                return;
            case 11:
                cTVectorImpl.removeI4(intValue);
                return;
            case 12:
                cTVectorImpl.removeUi8(intValue);
                return;
            case 13:
                cTVectorImpl.removeError(intValue);
                return;
            case 14:
                // Variant elements can be removed and counted through the sibling helpers, but
                // VectorItemAccessor and VectorItemSetter have no case for them; the same holds
                // for R8 at selector 9.
                cTVectorImpl.removeVariant(intValue);
                return;
            case 15:
                cTVectorImpl.removeI8(intValue);
                return;
            case 16:
                cTVectorImpl.removeCy(intValue);
                return;
            case 17:
                cTVectorImpl.removeUi1(intValue);
                return;
            case 18:
                cTVectorImpl.removeBstr(intValue);
                return;
            // Negative selectors and every value above 18 remove a Ui4 element.
            default:
                cTVectorImpl.removeUi4(intValue);
                return;
        }
    }
}
