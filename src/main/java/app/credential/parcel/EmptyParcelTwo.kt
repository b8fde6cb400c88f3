/*
 * Produces a field-less Parcel object: writeToParcel opens a header and closes it at once, so it
 * differs from EmptyParcelOne only in the argument its CREATOR is built with.
 */
package app.credential.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import parcel.ParcelCreator
import app.ui.screens.ResultUtils

class EmptyParcelTwo : AbstractSafeParcelable() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(29) as Parcelable.Creator<EmptyParcelTwo>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = ResultUtils.beginHeader(20293, dest)
        ResultUtils.finishHeader(start, dest)
    }
}
