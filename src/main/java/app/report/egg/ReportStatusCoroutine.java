/*
 * Coroutine body that copies a pager's current page into an int state once per start. create
 * builds a fresh instance around the same pager and state, and invoke runs the body straight away.
 * There is no suspension point, so the body completes before invoke returns.
 */
package app.report.egg;

import androidx.compose.foundation.pager.PagerState;

import coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;

import base.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import suspending.SuspendLambda;

public final class ReportStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState $progressHolder;
    public final MutableIntState $progressText;

    /**
     * Takes the pager to read, then the int state to write; the continuation goes to SuspendLambda
     * with arity 2.
     */
    public ReportStatusCoroutine(PagerState repository, MutableIntState counter, Continuation continuation2) {
        super(2, continuation2);
        this.$progressHolder = repository;
        this.$progressText = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReportStatusCoroutine(this.$progressHolder, this.$progressText, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportStatusCoroutine coroutine = (ReportStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the state is written.
        ResultKt.throwOnFailure(obj);
        PagerState delay = this.$progressHolder;
        // While the pager scrolls the counter is left alone, so it keeps the last page it was
        // given.
        if (!delay.isScrollInProgress()) {
            // Copies the zero-based page index, for example 2 when the pager rests on its third
            // page.
            this.$progressText.setIntValue(delay.getCurrentPage());
        }
        return Unit.INSTANCE;
    }
}
