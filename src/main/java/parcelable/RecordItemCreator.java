/*
 * Rebuilds a RecordItem from a parcel by reading id-tagged fields up to the object's end position,
 * then passing them to the RecordItem constructor. Fields may arrive in any order. Absent fields
 * keep 0, false or null, and unknown ids are skipped instead of failing.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.screens.EditPreferencesScreenEffect;

import converter.FieldConverter;

public final class RecordItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        FieldConverter converter = null;
        String string = null;
        String string2 = null;
        int readInt4 = 0;
        int readInt = 0;
        boolean flag = false;
        int readInt2 = 0;
        boolean flag2 = false;
        int readInt3 = 0;
        // The value from readHeader bounds the loop and is checked again by ensureAtEnd.
        int end = EditPreferencesScreenEffect.readHeader(parcel);
        // Each field starts with a header whose low 16 bits hold the field id
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    readInt = EditPreferencesScreenEffect.readInt(header, parcel);
                    break;
                case 2:
                    readInt2 = EditPreferencesScreenEffect.readInt(header, parcel);
                    break;
                case 3:
                    flag = EditPreferencesScreenEffect.readBoolean(header, parcel);
                    break;
                case 4:
                    readInt3 = EditPreferencesScreenEffect.readInt(header, parcel);
                    break;
                case 5:
                    flag2 = EditPreferencesScreenEffect.readBoolean(header, parcel);
                    break;
                case 6:
                    string = EditPreferencesScreenEffect.readString(header, parcel);
                    break;
                case 7:
                    // Field 7 goes to readInt4 and field 4 to readInt3, so the local names do not
                    // follow the field ids.
                    readInt4 = EditPreferencesScreenEffect.readInt(header, parcel);
                    break;
                case '\b':
                    string2 = EditPreferencesScreenEffect.readString(header, parcel);
                    break;
                case '\t':
                    // Field 9 is a nested FieldConverter, read with that class's CREATOR.
                    converter = (FieldConverter) EditPreferencesScreenEffect.readParcelable(parcel, header, FieldConverter.CREATOR);
                    break;
                default:
                    EditPreferencesScreenEffect.skipUnknownField(header, parcel);
                    break;
            }
        }
        EditPreferencesScreenEffect.ensureAtEnd(end, parcel);
        // Arguments follow field ids 1 through 9, so the boolean from field 3 comes third and the
        // string from field 8 comes eighth.
        return new RecordItem(readInt, readInt2, flag, readInt3, flag2, string, readInt4, string2, converter);
    }

    @Override
    public final Object[] newArray(int i2) {
        return new RecordItem[i2];
    }
}
