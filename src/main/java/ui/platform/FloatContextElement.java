package ui.platform;

import app.sync.ComposeUpdater;
import app.sync.FloatStateHolder;
import app.ui.modifiers.DurationScale;
import contexts.ContextElements;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * get, minusKey and plus delegate to ContextElements helpers, so this element behaves as a
 * one-element coroutine context.
 */
public final class FloatContextElement implements DurationScale {
    /**
     * Starts at 1.0. scaleFactor always returns the current value of this holder.
     */
    public final FloatStateHolder scale = ComposeUpdater.floatStateOf(1.0f);

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextElements.minusElement(this, key);
    }

    @Override
    public final float scaleFactor() {
        return this.scale.floatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plusContext(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Applies operation exactly once, to this element.
        return operation.invoke(initial, this);
    }
}
