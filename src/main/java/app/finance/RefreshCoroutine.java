package app.finance;

import E.G_2;

import M8.E_2;

import W.a0_2;

import i7.s_2;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that pushes a value from the state's delegate to the listener.
 */
public final class RefreshCoroutine extends o7.i_2 implements Function2 {
    public final a0_2 listener;
    public final E.d_2 state;

    public RefreshCoroutine(E.d_2 repository, a0_2 counter, m7.d_2 continuation) {
        super(2, continuation);
        this.state = repository;
        this.listener = counter;
    }

    @Override
    public final m7.d_2 create(Object obj, m7.d_2 continuation) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.state, this.listener, continuation);
        return refreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RefreshCoroutine) create((E_2) obj, (m7.d_2) obj2)).invokeSuspend(s_2.a);
        return s_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n7.a_2 coroutineSingletons = n7.a_2.COROUTINE_SUSPENDED;
        f8.i_2.p(obj);
        G_2 repositoryDelegate = state;
        // The listener is only called when this check on j is false; otherwise nothing is pushed.
        if (!repositoryDelegate.j.a()) {
            listener.h(repositoryDelegate.j());
        }
        return s_2.a;
    }
}
