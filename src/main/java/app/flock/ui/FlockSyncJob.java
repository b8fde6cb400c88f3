package app.flock.ui;

import E.G_2;

import M8.E_2;

import W.a0_2;

import i7.s_2;

import kotlin.jvm.functions.Function2;

/**
 * One-shot coroutine that copies a value from the repository into the counter state when a check
 * on it fails.
 */
public final class FlockSyncJob extends o7.i_2 implements Function2 {
    public final /* synthetic */ E.d_2 $bundleSyncRepository;
    public final /* synthetic */ a0_2 $state;

    public FlockSyncJob(E.d_2 repository, a0_2 counter, m7.d_2 continuation) {
        super(2, continuation);
        this.$bundleSyncRepository = repository;
        this.$state = counter;
    }

    @Override
    public final m7.d_2 create(Object obj, m7.d_2 continuation) {
        // Each run gets a fresh instance bound to the new continuation, with the same captured
        // repository and state.
        return new FlockSyncJob(this.$bundleSyncRepository, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlockSyncJob) create((E_2) obj, (m7.d_2) obj2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n7.a_2 coroutineSingletons = n7.a_2.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value carries one, before any work is done.
        f8.i_2.p(obj);
        G_2 delayKt = this.$bundleSyncRepository;
        // The counter is updated only when this check is false; otherwise the state is left as it
        // is.
        if (!delayKt.j.a()) {
            this.$state.h(delayKt.j());
        }
        return s_2.a;
    }
}
