/*
 * Copies a pager's current page into a MutableIntState as a coroutine body that never suspends.
 * create rebuilds the coroutine with the same pager and target state. invoke builds that copy and
 * runs it immediately, returning s_2.a.
 */
package app.finance;


import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import i7.s_2;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState listener;
    public final PagerState state;

    /**
     * Each field is set from the argument of its own type: the PagerState goes to state and the
     * MutableIntState goes to listener.
     */
    public RefreshCoroutine(PagerState repository, MutableIntState counter, Continuation continuation) {
        super(2, continuation);
        this.state = repository;
        this.listener = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arguments are passed in constructor order, so the copy keeps the same pager and
        // target.
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.state, this.listener, continuation);
        return refreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke ignores what invokeSuspend returned and always returns s_2.a.
        return s_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the pager is read.
        ResultKt.throwOnFailure(obj);
        PagerState repositoryDelegate = state;
        // The listener gets the current page only once the pager has stopped scrolling.
        if (!repositoryDelegate.isScrollInProgress()) {
            // During a scroll nothing is written, so the state keeps the last page it received. A
            // pager that stopped on page 2 writes 2.
            listener.setIntValue(repositoryDelegate.getCurrentPage());
        }
        return s_2.a;
    }
}
