/*
 * Coroutine body that copies the pager's current page into an integer state, but only while the
 * pager is not scrolling. create builds a fresh job with the same captured pager and counter and
 * the given continuation. invoke runs that fresh job's body with Unit as input.
 */
package app.flock.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import i7.s_2;

public final class FlockSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PagerState $bundleSyncRepository;
    public final /* synthetic */ MutableIntState $state;

    public FlockSyncJob(PagerState repository, MutableIntState counter, Continuation continuation) {
        super(2, continuation);
        this.$bundleSyncRepository = repository;
        this.$state = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run keeps each run's continuation separate while sharing the same
        // pager and counter objects.
        return new FlockSyncJob(this.$bundleSyncRepository, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlockSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n7.a_2 coroutineSingletons = n7.a_2.COROUTINE_SUSPENDED;
        f8.i_2.p(obj);
        PagerState delayKt = this.$bundleSyncRepository;
        // While a scroll is in progress the counter keeps its old value; after settling on page 2
        // it becomes 2. The body has no suspension point, so one call makes at most one write.
        if (!delayKt.isScrollInProgress()) {
            this.$state.setIntValue(delayKt.getCurrentPage());
        }
        return s_2.a;
    }
}
