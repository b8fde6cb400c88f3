/*
 * Parcelable wrapper around a request Bundle. It writes the bundle as field 1 between
 * beginObjectHeader and finishObjectHeader and reads back through a ParcelCreator built with 7.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.ui.screens.ResultUtils
import creators.ParcelCreator
import parcelable.BaseParcelable

class ParcelableRequestV2(@JvmField val requestBundle: Bundle) : BaseParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep the begin and finish calls paired around every written field, since
        // finishObjectHeader needs this saved position.
        val headerPosition = ResultUtils.beginObjectHeader(20293, dest)
        ResultUtils.writeBundle(dest, 1, requestBundle, false)
        ResultUtils.finishObjectHeader(headerPosition, dest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableRequestV2> = ParcelCreator(7)
    }
}
