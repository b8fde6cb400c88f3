/*
 * Parcelable pair of a string key and a RecordItem, written after a version number.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.screens.ResultUtils;

import creator.IndexedCreator;

import parcel.BaseParcelable;

public final class RecordField extends BaseParcelable {
    public static final Parcelable.Creator<RecordField> CREATOR = new IndexedCreator(19);
    public final String key;
    public final RecordItem value;
    public final int version;

    /**
     * The two-argument constructor fixes version at 1; the other constructor takes it as given.
     */
    public RecordField(RecordItem recordItem, String str) {
        this.version = 1;
        this.key = str;
        this.value = recordItem;
    }

    public RecordField(RecordItem recordItem, String str, int i2) {
        this.version = i2;
        this.key = str;
        this.value = recordItem;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // Ids 1, 2 and 3 carry the version, the key and the item, in that order.
        int start = ResultUtils.beginObjectHeader(20293, parcel);
        ResultUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ResultUtils.writeString(parcel, 2, this.key, false);
        // The item is written as a nested parcelable and receives the caller's flags.
        ResultUtils.writeParcelable(parcel, 3, this.value, i2, false);
        ResultUtils.finishObjectHeader(start, parcel);
    }
}
