/*
 * Wraps a response Bundle as a Parcelable. writeToParcel puts the bundle in field 1 inside an
 * object header, and CREATOR, built by ParcelCreator with 6, is the reading side.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.ui.screens.ResultUtils
import creators.ParcelCreator
import parcelable.BaseParcelable

class ParcelableResponse(@JvmField val responseBundle: Bundle) : BaseParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // beginObjectHeader returns where the header starts, and finishObjectHeader takes that
        // position once the bundle has been written.
        val headerPosition = ResultUtils.beginObjectHeader(20293, dest)
        ResultUtils.writeBundle(dest, 1, responseBundle, false)
        ResultUtils.finishObjectHeader(headerPosition, dest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableResponse> = ParcelCreator(6)
    }
}
