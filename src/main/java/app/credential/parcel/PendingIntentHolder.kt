/*
 * Wraps a PendingIntent and writes it to a Parcel as field 1 through writeParcelableField, between
 * the begin and finish header calls; its write logic matches PendingIntentParcel, and the two
 * differ in the argument passed to ParcelCreator.
 */
package app.credential.parcel

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import parcel.ParcelCreator
import app.ui.screens.ResultUtils

class PendingIntentHolder(val pendingIntent: PendingIntent) : AbstractSafeParcelable() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(27) as Parcelable.Creator<PendingIntentHolder>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = ResultUtils.beginHeader(20293, dest)
        ResultUtils.writeParcelableField(dest, 1, pendingIntent, flags, false)
        ResultUtils.finishHeader(start, dest)
    }
}
