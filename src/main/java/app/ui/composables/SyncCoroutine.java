/*
 * A suspend lambda that, each time it runs, copies the held pager state's current page into the
 * int counter, but leaves the counter alone while a scroll is in progress. invoke never waits: it
 * builds a fresh instance through create and runs its body at once with Unit.
 */
package app.ui.composables;

import androidx.compose.foundation.pager.PagerState;

import M8.CoroutineScope;

import i7.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import n7.CoroutineSingletons;

import o7.SuspendLambda;
import E.d_2;
import W.a0_2;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final d_2 state;

    public final a0_2 counter;

    public SyncCoroutine(d_2 state, a0_2 counter, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation form of invoke.
        super(2, continuation);
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Every copy shares the same state and counter objects, so
        // writes from any copy land in one counter.
        return new SyncCoroutine(this.state, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SyncCoroutine syncCoroutine = (SyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        syncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f8.i_2.p(result);
        PagerState current = this.state;
        // Copy the state's current value into the counter unless j reports activity
        if (!current.isScrollInProgress()) {
            // Example: a settled pager on page 3 sets the counter to 3; in the middle of a scroll,
            // the counter keeps its earlier value.
            this.counter.setIntValue(current.getCurrentPage());
        }
        return Unit.INSTANCE;
    }
}
