package app.report.egg;

import foundation.DelayKt;

import foundation.Repository;

import coroutines.CoroutineScope;

import runtime.Counter;

import base.Unit;

import kotlin.jvm.functions.Function2;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import app.ui.screens.ResultUtils;

import suspending.SuspendLambda;

/**
 * Coroutine step that copies the repository's current progress into a counter while progress is
 * not yet complete.
 */
public final class ReportStatusCoroutine extends SuspendLambda implements Function2 {
    public final Repository $progressHolder;
    public final Counter $progressText;

    public ReportStatusCoroutine(Repository repository, Counter counter, Continuation2 continuation2) {
        super(2, continuation2);
        this.$progressHolder = repository;
        this.$progressText = counter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ReportStatusCoroutine(this.$progressHolder, this.$progressText, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportStatusCoroutine coroutine = (ReportStatusCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before progress is read.
        ResultUtils.throwOnFailure(obj);
        DelayKt delay = this.$progressHolder;
        // Once progress is complete the counter is left alone, so it keeps the last value it was
        // given.
        if (!delay.progress.isComplete()) {
            this.$progressText.setCount(delay.currentProgress());
        }
        return Unit.INSTANCE;
    }
}
