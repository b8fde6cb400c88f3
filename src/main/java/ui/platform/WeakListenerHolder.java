/*
 * Bundles a listener registry and callback with a private lock object and an action stack that
 * starts with sixteen empty weak-reference slots. The disposed flag starts false.
 */
package ui.platform;

import java.lang.ref.WeakReference;
import registry.ListenerRegistry;
import stacks.ActionStack;
import tasks.Callback;

public final class WeakListenerHolder {
    public boolean disposed;
    public final ListenerRegistry registry;
    public final Callback callback;
    public final Object lock;
    public final ActionStack listeners;

    public WeakListenerHolder(ListenerRegistry listenerRegistry, Callback callbackHandle) {
        this.registry = listenerRegistry;
        this.callback = callbackHandle;
        this.lock = new Object();
        this.listeners = new ActionStack(new WeakReference[16]);
    }
}
