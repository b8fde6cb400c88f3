/*
 * Writes one boolean to a Parcel as field 1, stored as a four-byte int.
 */
package app.credential.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import parcel.ParcelCreator
import app.ui.screens.ResultUtils

class FlagParcel(val value: Boolean) : AbstractSafeParcelable() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(21) as Parcelable.Creator<FlagParcel>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = ResultUtils.beginHeader(20293, dest)
        // The header for field 1 declares a size of 4 to match the single writeInt that follows,
        // where true becomes 1 and false becomes 0.
        ResultUtils.writeFixedSize(dest, 1, 4)
        dest.writeInt(if (value) 1 else 0)
        ResultUtils.finishHeader(start, dest)
    }
}
