/*
 * Parcelable bundle that stores titled record sections as a map from section name to a map from
 * key to RecordItem. The constructor flattens a list of RecordGroup, each holding RecordField
 * pairs, into these nested maps, and writeToParcel rebuilds a RecordGroup list from them.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.I_2;

import app.ui.screens.ResultUtils;

import creator.IndexedCreator;

import parcel.BaseParcelable;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RecordBundle extends BaseParcelable {
    public static final Parcelable.Creator<RecordBundle> CREATOR = new IndexedCreator(20);
    public final HashMap sections;
    public final String title;
    public final int version;

    public RecordBundle(int i2, String str, ArrayList arrayList) {
        this.version = i2;
        HashMap hashMap = new HashMap();
        int size = arrayList.size();
        // A group with a repeated name replaces the earlier one. Within a group, a repeated key
        // keeps the last field's item, so fields a→x then a→y leave a→y.
        for (int i3 = 0; i3 < size; i3++) {
            RecordGroup recordGroup = (RecordGroup) arrayList.get(i3);
            String str2 = recordGroup.name;
            HashMap hashMap2 = new HashMap();
            ArrayList arrayList2 = recordGroup.entries;
            I_2.i(arrayList2);
            int size2 = arrayList2.size();
            for (int i4 = 0; i4 < size2; i4++) {
                RecordField recordField = (RecordField) arrayList2.get(i4);
                hashMap2.put(recordField.key, recordField.value);
            }
            hashMap.put(str2, hashMap2);
        }
        this.sections = hashMap;
        I_2.i(str);
        this.title = str;
        // Link every item back to this bundle
        for (String str3 : (Set<String>) this.sections.keySet()) {
            Map map = (Map) this.sections.get(str3);
            Iterator it = map.keySet().iterator();
            // A field whose item is null throws NullPointerException here, because every value is
            // cast and dereferenced.
            while (it.hasNext()) {
                ((RecordItem) map.get((String) it.next())).owner = this;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        HashMap hashMap = this.sections;
        // HashMap order is unspecified, so sections and keys print in no fixed order. Output looks
        // like "s:\n  k: item", with no newline after each item.
        for (String str : (Set<String>) hashMap.keySet()) {
            sb.append(str);
            sb.append(":\n");
            Map map = (Map) hashMap.get(str);
            for (String str2 : (Set<String>) map.keySet()) {
                StringUtils.append("  ", str2, ": ", sb);
                sb.append(map.get(str2));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // Ids 1 to 3 carry the version, the group list and the title, in that order.
        int start = ResultUtils.beginObjectHeader(20293, parcel);
        ResultUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = this.sections;
        for (String str : (Set<String>) hashMap.keySet()) {
            // Groups are rebuilt from the maps, so their order may differ from the list the bundle
            // was built from.
            arrayList.add(new RecordGroup(str, (Map) hashMap.get(str)));
        }
        ResultUtils.writeTypedList(parcel, 2, arrayList, false);
        ResultUtils.writeString(parcel, 3, this.title, false);
        ResultUtils.finishObjectHeader(start, parcel);
    }
}
