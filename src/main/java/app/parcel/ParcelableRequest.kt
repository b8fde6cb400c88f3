/*
 * Wraps a request Bundle as a Parcelable. writeToParcel stores the bundle as field 1 inside an
 * object header, and CREATOR is the Parcelable reading side.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.ui.screens.ResultUtils
import creators.ParcelCreator
import parcelable.BaseParcelable

class ParcelableRequest(@JvmField val requestBundle: Bundle) : BaseParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The returned position is handed to finishObjectHeader after the bundle is written, so
        // the field sits between the two calls.
        val headerPosition = ResultUtils.beginObjectHeader(20293, dest)
        ResultUtils.writeBundle(dest, 1, requestBundle, false)
        ResultUtils.finishObjectHeader(headerPosition, dest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableRequest> = ParcelCreator(5)
    }
}
