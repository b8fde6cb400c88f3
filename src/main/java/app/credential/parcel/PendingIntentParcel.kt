/*
 * Carries a single PendingIntent, written as field 1 of a Parcel with the caller's flags
 * forwarded; writeToParcel is the same as PendingIntentHolder's, and the CREATOR is built from
 * ParcelCreator with 26 rather than 27.
 */
package app.credential.parcel

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import parcel.ParcelCreator
import app.ui.screens.ResultUtils

class PendingIntentParcel(val pendingIntent: PendingIntent) : AbstractSafeParcelable() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(26) as Parcelable.Creator<PendingIntentParcel>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = ResultUtils.beginHeader(20293, dest)
        ResultUtils.writeParcelableField(dest, 1, pendingIntent, flags, false)
        ResultUtils.finishHeader(start, dest)
    }
}
