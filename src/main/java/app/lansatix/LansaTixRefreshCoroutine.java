package app.lansatix;

import E.G_2;
import E.d_2;

import W.a0_2;

import M8.E_2;

import i7.s_2;

import kotlin.jvm.functions.Function2;

import coroutines.i_2;

/**
 * Coroutine that passes the holder's current value to stateUpdater.
 */
public final class LansaTixRefreshCoroutine extends i_2 implements Function2 {

    public final a0_2 stateUpdater;
    public final d_2 stateHolder;

    public LansaTixRefreshCoroutine(d_2 stateHolder, a0_2 stateUpdater, m7.d_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final m7.d_2 create(Object value, m7.d_2 continuation) {
        return new LansaTixRefreshCoroutine(stateHolder, stateUpdater, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the new continuation, and Unit is always
        // returned.
        LansaTixRefreshCoroutine coroutine = (LansaTixRefreshCoroutine) create(
                (E_2) scope, (m7.d_2) continuation);
        s_2 unit = s_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f8.i_2.p(result);
        G_2 state = (G_2) stateHolder;
        // The value is pushed only when state.j.a() is false; otherwise the coroutine does
        // nothing.
        if (!state.j.a()) {
            int currentValue = state.j();
            stateUpdater.h(currentValue);
        }
        return s_2.a;
    }
}
