/*
 * BiConsumer that writes one value into a captured CTVectorImpl. The first argument is an Integer
 * index, the second is the value, and the selector fixed at construction picks the element kind
 * and the operation. The set and xset forms overwrite the element at the index, while the insert
 * forms add a new element there and push later ones up by one.
 */
package app.flock.vector;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;

public final /* synthetic */ class VectorItemSetter implements BiConsumer {
    public final /* synthetic */ int $index$inlined;
    public final /* synthetic */ CTVectorImpl $vector$inlined;

    public /* synthetic */ VectorItemSetter(CTVectorImpl cTVectorImpl, int i) {
        this.$index$inlined = i;
        this.$vector$inlined = cTVectorImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Only selector 13 assigns this variable, and it is read after the switch.
        float floatValue;
        int i = this.$index$inlined;
        CTVectorImpl cTVectorImpl = this.$vector$inlined;
        // The value is cast to the type the chosen method needs: String for the text, id and error
        // kinds, Calendar for filetime and date, boxed Float, Short, Boolean or Integer for
        // numbers and flags, and XMLBeans types for the xset calls. A wrong type throws
        // ClassCastException, and a null throws NullPointerException wherever unboxing happens.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTVectorImpl.xsetUi2Array(intValue, (XmlUnsignedShort) obj2);
                return;
            case 1:
                cTVectorImpl.setLpwstrArray(intValue, (String) obj2);
                return;
            case 2:
                cTVectorImpl.insertLpwstr(intValue, (String) obj2);
                return;
            case 3:
                cTVectorImpl.setFiletimeArray(intValue, (Calendar) obj2);
                return;
            case 4:
                cTVectorImpl.insertFiletime(intValue, (Calendar) obj2);
                return;
            case 5:
                cTVectorImpl.xsetDateArray(intValue, (XmlDateTime) obj2);
                return;
            case 6:
                cTVectorImpl.setClsidArray(intValue, (String) obj2);
                return;
            case 7:
                cTVectorImpl.insertClsid(intValue, (String) obj2);
                return;
            case 8:
                cTVectorImpl.xsetClsidArray(intValue, (STGuid) obj2);
                return;
            case 9:
                cTVectorImpl.setR4Array(intValue, ((Float) obj2).floatValue());
                return;
            case 10:
                cTVectorImpl.xsetI2Array(intValue, (XmlShort) obj2);
                return;
            case 11:
                cTVectorImpl.setI2Array(intValue, ((Short) obj2).shortValue());
                return;
            case 12:
                cTVectorImpl.insertI2(intValue, ((Short) obj2).shortValue());
                return;
            case 13:
                // Selector 13 is the only case that breaks instead of returning, so control
                // reaches the insertR4 call after the switch; selector 13 with (2, 1.5f) inserts
                // 1.5 as a new R4 element at index 2.
                floatValue = ((Float) obj2).floatValue();
                break;
            case 14:
                cTVectorImpl.setBstrArray(intValue, (String) obj2);
                return;
            case 15:
                cTVectorImpl.insertBstr(intValue, (String) obj2);
                return;
            case 16:
                cTVectorImpl.xsetUi1Array(intValue, (XmlUnsignedByte) obj2);
                return;
            case 17:
                cTVectorImpl.setBoolArray(intValue, ((Boolean) obj2).booleanValue());
                return;
            case 18:
                cTVectorImpl.insertBool(intValue, ((Boolean) obj2).booleanValue());
                return;
            case 19:
                cTVectorImpl.xsetI8Array(intValue, (XmlLong) obj2);
                return;
            case 20:
                cTVectorImpl.setErrorArray(intValue, (String) obj2);
                return;
            case 21:
                cTVectorImpl.insertError(intValue, (String) obj2);
                return;
            case 22:
                cTVectorImpl.setDateArray(intValue, (Calendar) obj2);
                return;
            case 23:
                cTVectorImpl.insertDate(intValue, (Calendar) obj2);
                return;
            case 24:
                cTVectorImpl.xsetBoolArray(intValue, (XmlBoolean) obj2);
                return;
            case 25:
                cTVectorImpl.setLpstrArray(intValue, (String) obj2);
                return;
            case 26:
                cTVectorImpl.insertLpstr(intValue, (String) obj2);
                return;
            case 27:
                // Here Ui2 values travel as a boxed Integer, while selector 0 takes an
                // XmlUnsignedShort for the same array.
                cTVectorImpl.setUi2Array(intValue, ((Integer) obj2).intValue());
                return;
            case 28:
                cTVectorImpl.insertUi2(intValue, ((Integer) obj2).intValue());
                return;
            // Every selector outside 0 to 28, negatives included, sets an I1 element from an
            // XmlByte.
            default:
                cTVectorImpl.xsetI1Array(intValue, (XmlByte) obj2);
                return;
        }
        cTVectorImpl.insertR4(intValue, floatValue);
    }
}
