package app.feed2;

import app.sale.action.PermissionDeniedCoroutine;
import app.sale.action.ToggleDueReminder;

import base.Unit;

import callbacks.ValueCallback;

import material.ContextHolder;

import scopes.CoroutineLauncher;

import scoping.ContextScope;

/**
 * Permission-result callback; variant 0 and 1 differ in event type and in whether the coroutine or
 * the dispatch comes first.
 */
public final class FeedInventoryToggleCallback
implements ValueCallback {
    public final ContextHolder $context;
    public final int variant;
    public final ValueCallback $onDispatch;
    public final ContextScope $scope;

    public FeedInventoryToggleCallback(ContextScope contextScope, ValueCallback valueCallback, ContextHolder contextHolder) {
        this.variant = 0;
        this.$scope = contextScope;
        this.$onDispatch = valueCallback;
        this.$context = contextHolder;
    }

    public FeedInventoryToggleCallback(ValueCallback valueCallback, ContextScope contextScope, ContextHolder contextHolder) {
        this.variant = 1;
        this.$onDispatch = valueCallback;
        this.$scope = contextScope;
        this.$context = contextHolder;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.variant;
        // The argument must be a Boolean; anything else throws here.
        boolean bl = (Boolean)object;
        switch (n) {
            case 0: {
                // A granted result does nothing; only a denial turns the reminder off.
                if (!bl) {
                    ReminderToggleEffect reminderToggleEffect = new ReminderToggleEffect(this.$context, null);
                    // The effect is launched before the dispatch, so it starts even if dispatch
                    // throws.
                    CoroutineLauncher.launch(this.$scope, null, 0, reminderToggleEffect, 3);
                    ToggleReminder toggleReminder = new ToggleReminder(false);
                    this.$onDispatch.invoke(toggleReminder);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!bl) {
                    // Here the reminder is switched off before the coroutine is launched.
                    ToggleDueReminder toggleDueReminder = new ToggleDueReminder(false);
                    this.$onDispatch.invoke(toggleDueReminder);
                    PermissionDeniedCoroutine permissionDeniedCoroutine = new PermissionDeniedCoroutine(this.$context, null);
                    CoroutineLauncher.launch(this.$scope, null, 0, permissionDeniedCoroutine, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
