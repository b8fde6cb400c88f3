/*
 * Receives binder transactions for the identity credential callback interface, whose descriptor
 * string is passed to the base class, and uses them to finish a task. Transaction code 1 reads a
 * Status and a PendingIntentParcel, then hands both with taskSource to
 * CollectionUtils.completeTask. Codes 2 to 5 read their status and payload and then throw
 * UnsupportedOperationException. Any other code returns false.
 */
package app.credentials

import android.os.Parcel
import app.credential.parcel.EmptyParcelOne
import app.credential.parcel.EmptyParcelTwo
import app.credential.parcel.FlagParcel
import app.credential.parcel.PendingIntentHolder
import app.credential.parcel.PendingIntentParcel
import app.input.keys.CollectionUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.identity_credentials.zzb
import com.google.android.gms.internal.identity_credentials.zzc
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * taskSource is the only state kept here, and only code 1 passes it on, so a task stays pending if
 * just codes 2 to 5 arrive.
 */
class CredentialCallbackStub(val taskSource: TaskCompletionSource<PendingIntentParcel>) : zzb(
    "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks"
) {
    override fun dispatchTransaction(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int
    ): Boolean {
        when (code) {
            1 -> {
                // The reads must follow the order the sender wrote the values, Status first and
                // payload second, or the parcel is misread.
                val status: Status = zzc.zza(data, Status.CREATOR)
                val pendingIntentParcel: PendingIntentParcel =
                    zzc.zza(data, PendingIntentParcel.CREATOR)

                // Runs after both reads, once the whole expected payload has been taken from data.
                enforceNoDataAvail(data)
                CollectionUtils.completeTask(status, pendingIntentParcel, taskSource)
                // True reports the code as handled, while unknown codes fall through to false.
                return true
            }

            2 -> {
                val status: Status = zzc.zza(data, Status.CREATOR)
                val emptyParcelTwo: EmptyParcelTwo = zzc.zza(data, EmptyParcelTwo.CREATOR)

                enforceNoDataAvail(data)

                throw UnsupportedOperationException()
            }

            3 -> {
                val status: Status = zzc.zza(data, Status.CREATOR)
                val flagParcel: FlagParcel = zzc.zza(data, FlagParcel.CREATOR)

                enforceNoDataAvail(data)

                throw UnsupportedOperationException()
            }

            4 -> {
                val status: Status = zzc.zza(data, Status.CREATOR)
                val pendingIntentHolder: PendingIntentHolder =
                    zzc.zza(data, PendingIntentHolder.CREATOR)

                enforceNoDataAvail(data)

                throw UnsupportedOperationException()
            }

            5 -> {
                val status: Status = zzc.zza(data, Status.CREATOR)
                val emptyParcelOne: EmptyParcelOne = zzc.zza(data, EmptyParcelOne.CREATOR)

                enforceNoDataAvail(data)

                throw UnsupportedOperationException()
            }

            else -> return false
        }
    }
}
