/*
 * Writes a type string as field 1 and a Bundle as field 2 into a Parcel, wrapped between a begin
 * and a finish header call.
 */
package app.credential.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import parcel.ParcelCreator
import app.ui.screens.ResultUtils

class CredentialBundle(val data: Bundle, val type: String) : AbstractSafeParcelable() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(22) as Parcelable.Creator<CredentialBundle>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // start is handed to finishHeader, so every field has to be written before that closing
        // call.
        val start = ResultUtils.beginHeader(20293, dest)
        ResultUtils.writeStringField(dest, 1, type, false)
        ResultUtils.writeBundleField(dest, 2, data, false)
        ResultUtils.finishHeader(start, dest)
    }
}
