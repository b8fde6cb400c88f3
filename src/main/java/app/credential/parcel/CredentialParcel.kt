/*
 * Passes a CredentialBundle to writeParcelableField as field 1 of a Parcel, between the begin and
 * finish header calls, so the bundle's own fields end up inside this object's framing.
 */
package app.credential.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import parcel.ParcelCreator
import app.ui.screens.ResultUtils

class CredentialParcel(val credential: CredentialBundle) : AbstractSafeParcelable() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(25) as Parcelable.Creator<CredentialParcel>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = ResultUtils.beginHeader(20293, dest)
        // The caller's flags are forwarded unchanged for the nested object.
        ResultUtils.writeParcelableField(dest, 1, credential, flags, false)
        ResultUtils.finishHeader(start, dest)
    }
}
