/*
 * Parcelable named list of RecordField entries, either taken as given or built from a key-to-item
 * map.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.screens.ResultUtils;

import creator.IndexedCreator;

import parcel.BaseParcelable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class RecordGroup extends BaseParcelable {
    public static final Parcelable.Creator<RecordGroup> CREATOR = new IndexedCreator(21);
    public final ArrayList entries;
    public final int version;
    public final String name;

    public RecordGroup(int i2, String str, ArrayList arrayList) {
        this.version = i2;
        this.name = str;
        this.entries = arrayList;
    }

    /**
     * Sets version to 1 and makes one RecordField per key, in the map's iteration order. A null
     * map leaves entries null, while an empty map gives an empty list.
     */
    public RecordGroup(String str, Map map) {
        this.version = 1;
        this.name = str;
        if (map == null) {
            this.entries = null;
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (String str2 : (Set<String>) map.keySet()) {
            arrayList.add(new RecordField((RecordItem) map.get(str2), str2));
        }
        this.entries = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        int start = ResultUtils.beginObjectHeader(20293, parcel);
        ResultUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ResultUtils.writeString(parcel, 2, this.name, false);
        // The entries go out as a typed list under id 3, after the version under id 1 and the name
        // under id 2.
        ResultUtils.writeTypedList(parcel, 3, this.entries, false);
        ResultUtils.finishObjectHeader(start, parcel);
    }
}
