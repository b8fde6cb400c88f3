/*
 * Writes a Parcel object with a header and no fields; the begin and finish calls still run, so the
 * output keeps the same framing as the other parcels here.
 */
package app.credential.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import parcel.ParcelCreator
import app.ui.screens.ResultUtils

class EmptyParcelOne : AbstractSafeParcelable() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(28) as Parcelable.Creator<EmptyParcelOne>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = ResultUtils.beginHeader(20293, dest)
        ResultUtils.finishHeader(start, dest)
    }
}
