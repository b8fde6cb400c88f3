package app.feed2;

import android.content.Context;
import android.os.Build;

import app.compose.common.IntentLauncher;

import base.Unit;

import continuation.Continuation;

import coroutines.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import listeners.ServiceStarter;

import result.ResultsProvider;

import scopes.CoroutineScope;

/**
 * Asks for notification permission when the reminder is on and the platform requires runtime
 * consent.
 */
public final class NotificationPermissionEffect
extends SuspendLambda
implements Function2 {
    public final AddFeedInventoryUiState $settings;
    public final Context $context;
    public final IntentLauncher $permissionLauncher;

    public NotificationPermissionEffect(AddFeedInventoryUiState addFeedInventoryUiState, Context context, IntentLauncher intentLauncher, Continuation continuation) {
        this.$settings = addFeedInventoryUiState;
        this.$context = context;
        this.$permissionLauncher = intentLauncher;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Context context = this.$context;
        IntentLauncher intentLauncher = this.$permissionLauncher;
        return new NotificationPermissionEffect(this.$settings, context, intentLauncher, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body inline; it never suspends.
        NotificationPermissionEffect effect = (NotificationPermissionEffect)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsProvider.throwOnFailure(object);
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older devices grant it
        // without asking.
        if (this.$settings.isReminderEnabled && Build.VERSION.SDK_INT >= 33
                && ServiceStarter.checkSelfPermission(this.$context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.$permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
