/*
 * Copies a PagerState's current page into a MutableIntState, as a coroutine body. create rebuilds
 * it with the same pager and int state for each new continuation, and invoke runs invokeSuspend
 * once directly. Nothing in it suspends, so a single run either writes the page or leaves the int
 * state unchanged.
 */
package app.lansatix;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import i7.s_2;


public final class LansaTixRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableIntState stateUpdater;
    public final PagerState stateHolder;

    public LansaTixRefreshCoroutine(PagerState stateHolder, MutableIntState stateUpdater, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance sharing the same pager and int state, so every run
        // reads live pager values.
        return new LansaTixRefreshCoroutine(stateHolder, stateUpdater, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LansaTixRefreshCoroutine coroutine = (LansaTixRefreshCoroutine) create(
                (CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure, before the pager is read.
        ResultKt.throwOnFailure(result);
        PagerState state = stateHolder;
        // The current page is pushed only once the pager has stopped scrolling; otherwise the
        // coroutine does nothing.
        if (!state.isScrollInProgress()) {
            // Example: a pager settled on page 2 makes setIntValue(2); while a fling is still
            // running, the earlier value stays.
            int currentValue = state.getCurrentPage();
            stateUpdater.setIntValue(currentValue);
        }
        return s_2.a;
    }
}
