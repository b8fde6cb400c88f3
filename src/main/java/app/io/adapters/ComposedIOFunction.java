/*
 * An IOFunction that passes its two stored functions and the input to a library static helper
 * picked by mode: 0 selects IOFunction.e, every other value IOFunction.k, always with first before
 * second.
 */
package app.io.adapters;

import org.apache.commons.io.function.IOFunction;

public final class ComposedIOFunction implements IOFunction {
    public final int mode;
    public final IOFunction first;
    public final IOFunction second;

    public ComposedIOFunction(IOFunction iOFunction, IOFunction iOFunction2, int i) {
        this.mode = i;
        this.first = iOFunction;
        this.second = iOFunction2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return IOFunction.e(this.first, this.second, obj);
            default:
                return IOFunction.k(this.first, this.second, obj);
        }
    }
}
