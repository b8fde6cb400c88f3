/*
 * Completes a Play services task from a FIDO service reply: on a successful status the
 * PendingIntent becomes the task result, otherwise the task fails with an ApiException built from
 * the status.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public FidoCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completionSource);
    }
}
