/*
 * An IOFunction that holds an IOFunction and a plain Function and hands both, with the input, to
 * IOFunction.a when mode is 0 and to IOFunction.g otherwise.
 */
package app.io.adapters;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;

public final class MappedIOFunction implements IOFunction {
    public final int mode;
    public final Function after;
    public final IOFunction before;

    /**
     * The IOFunction argument becomes before and the Function becomes after.
     */
    public MappedIOFunction(IOFunction iOFunction, Function function, int i) {
        this.mode = i;
        this.before = iOFunction;
        this.after = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return IOFunction.a(this.before, this.after, obj);
            default:
                return IOFunction.g(this.before, this.after, obj);
        }
    }
}
