/*
 * Handles a Boolean value and acts only when it is false; true does nothing and returns Unit. The
 * variant field, fixed by which constructor is used, picks which event is dispatched through the
 * callback. It also picks which coroutine is launched on the given scope with the snackbar host
 * state.
 */
package app.feed2;

import app.sale.action.PermissionDeniedCoroutine;
import app.sale.action.ToggleDueReminder;

import base.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SnackbarHostState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

public final class FeedInventoryToggleCallback
implements Function1<Object, Object> {
    /**
     * The snackbar host state handed to whichever coroutine is launched.
     */
    public final SnackbarHostState $context;
    /**
     * 0 from the first constructor and 1 from the second. The two constructors differ only in
     * argument order and this value.
     */
    public final int variant;
    public final Function1 $onDispatch;
    public final CoroutineScope $scope;

    public FeedInventoryToggleCallback(CoroutineScope contextScope, Function1 valueCallback, SnackbarHostState contextHolder) {
        this.variant = 0;
        this.$scope = contextScope;
        this.$onDispatch = valueCallback;
        this.$context = contextHolder;
    }

    public FeedInventoryToggleCallback(Function1 valueCallback, CoroutineScope contextScope, SnackbarHostState contextHolder) {
        this.variant = 1;
        this.$onDispatch = valueCallback;
        this.$scope = contextScope;
        this.$context = contextHolder;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.variant;
        // The argument must be a non-null Boolean, since unboxing null throws before either branch
        // runs.
        boolean bl = (Boolean)object;
        switch (n) {
            case 0: {
                if (!bl) {
                    // Variant 0 launches NotificationPermissionEffect2 first and then dispatches
                    // ToggleReminder(false). With DEFAULT start, launch only schedules the
                    // coroutine, so the dispatch does not wait for it.
                    NotificationPermissionEffect2 reminderToggleEffect = new NotificationPermissionEffect2(this.$context);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, reminderToggleEffect);
                    ToggleReminder toggleReminder = new ToggleReminder(false);
                    this.$onDispatch.invoke(toggleReminder);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!bl) {
                    // Variant 1 uses the opposite order, dispatching ToggleDueReminder(false)
                    // before the coroutine is launched.
                    ToggleDueReminder toggleDueReminder = new ToggleDueReminder(false);
                    this.$onDispatch.invoke(toggleDueReminder);
                    PermissionDeniedCoroutine permissionDeniedCoroutine = new PermissionDeniedCoroutine(this.$context);
                    // The launched block ignores its scope and passes only the continuation to
                    // PermissionDeniedCoroutine.invoke.
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> permissionDeniedCoroutine.invoke(continuation));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
