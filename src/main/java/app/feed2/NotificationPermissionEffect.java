/*
 * Coroutine body that may request the notification permission. invokeSuspend starts the request
 * only if the UI state reports reminders enabled, the device runs API 33 or later, and the
 * permission is not yet granted; otherwise it does nothing. create copies the state, context and
 * launcher into a fresh instance, and invoke runs that copy straight through without suspending.
 */
package app.feed2;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import base.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

import scopes.CoroutineScope;

public final class NotificationPermissionEffect
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final AddFeedInventoryUiState $settings;
    public final Context $context;
    /**
     * Launcher whose input is a permission name string.
     */
    public final ActivityResultLauncher<String> $permissionLauncher;

    public NotificationPermissionEffect(AddFeedInventoryUiState addFeedInventoryUiState, Context context, ActivityResultLauncher<String> intentLauncher, Continuation continuation) {
        super(2, continuation);
        this.$settings = addFeedInventoryUiState;
        this.$context = context;
        this.$permissionLauncher = intentLauncher;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Context context = this.$context;
        ActivityResultLauncher<String> intentLauncher = this.$permissionLauncher;
        return new NotificationPermissionEffect(this.$settings, context, intentLauncher, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NotificationPermissionEffect effect = (NotificationPermissionEffect)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. Any result other than 0 (PERMISSION_GRANTED), such as -1 for denied, counts as
        // not granted.
        if (this.$settings.isReminderEnabled() && Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this.$context, "android.permission.POST_NOTIFICATIONS") != 0) {
            // The request is only started here; its outcome is not awaited, and the method returns
            // Unit right after.
            this.$permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
