package ui.platform;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * get, minusKey and plus delegate to MotionDurationScale.DefaultImpls, so this element behaves as a
 * one-element coroutine context.
 */
public final class FloatContextElement implements MotionDurationScale {
    /**
     * Starts at 1.0. getScaleFactor always returns the current value of this holder.
     */
    public final MutableFloatState scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return this.scale.getFloatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Applies operation exactly once, to this element.
        return operation.invoke(initial, this);
    }
}
