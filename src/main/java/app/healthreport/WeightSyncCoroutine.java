package app.healthreport;

import store.Repository;
import store.RepositoryBase;

import scope.CoroutineScope;

import runtime.Counter;

import app.ui.screens.ResultUtils;

import core.Unit;

import kotlin.jvm.functions.Function2;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

/**
 * Coroutine that passes the next id from the repository to the counter.
 */
public final class WeightSyncCoroutine extends SuspendLambda implements Function2 {
    public final Repository controller;
    public final Counter sink;

    public WeightSyncCoroutine(Repository repository, Counter counter, Continuation2 continuation2) {
        super(2, continuation2);
        this.controller = repository;
        this.sink = counter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new WeightSyncCoroutine(this.controller, this.sink, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resumption before any work is done.
        ResultUtils.throwOnFailure(obj);
        RepositoryBase repository = this.controller;
        // With an empty cache nothing is asked for and the counter stays unchanged.
        if (!repository.cache.isEmpty()) {
            int next = repository.nextId();
            Counter counter = this.sink;
            // Runs without suspending, so it always completes with Unit.
            counter.increment(next);
        }
        return Unit.INSTANCE;
    }
}
