/*
 * Coroutine body that copies a pager's current page into an int state. create binds the same pager
 * and state to a new continuation, and invoke runs the body at once. The body never suspends and
 * does one check per run.
 */
package app.healthreport;

import androidx.compose.foundation.pager.PagerState;

import scope.CoroutineScope;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;

import core.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

public final class WeightSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState controller;
    public final MutableIntState sink;

    public WeightSyncCoroutine(PagerState repository, MutableIntState counter, Continuation continuation2) {
        super(2, continuation2);
        this.controller = repository;
        this.sink = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new WeightSyncCoroutine(this.controller, this.sink, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the pager is read.
        ResultKt.throwOnFailure(obj);
        PagerState repository = this.controller;
        // While the pager scrolls nothing is read and the counter stays unchanged.
        if (!repository.isScrollInProgress()) {
            // For example, if scrolling has ended on page 3, the state becomes 3, and a later run
            // with no page change writes the same value again.
            int next = repository.getCurrentPage();
            MutableIntState counter = this.sink;
            counter.setIntValue(next);
        }
        return Unit.INSTANCE;
    }
}
