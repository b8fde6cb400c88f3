/*
 * Holds one X_2, created once by Y_2.b, and shares it in three ways: getEvents returns it for
 * reading, emit writes to it with suspension, and post writes to it without suspending.
 */
package app.events;

import P8.X_2;
import P8.Y_2;
import P8.h_2;

import i7.s_2;

public final class SharedEventBus implements EventSource {
    public final X_2 events = Y_2.b(0, 16, 2, 1);

    @Override // app.events.EventSource
    public final h_2 getEvents() {
        return this.events;
    }

    public final Object emit(InstantWrapper instantWrapper, o7.c_2 continuationImpl) {
        Object emit = this.events.e(instantWrapper, continuationImpl);
        // The suspension marker is passed through so the caller suspends as well; any other result
        // is replaced by s_2.a.
        return emit == n7.a_2.COROUTINE_SUSPENDED ? emit : s_2.a;
    }

    public final void post(InstantWrapper instantWrapper) {
        this.events.f(instantWrapper);
    }
}
