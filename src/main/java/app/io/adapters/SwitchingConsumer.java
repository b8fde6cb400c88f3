/*
 * An IOConsumer storing two untyped operands whose types are checked only when accept casts them
 * for the library helper chosen by mode. Mode 0 needs two IOConsumers, mode 1 an IOFunction and an
 * IOConsumer, and any other mode an IOFunction and a Consumer.
 */
package app.io.adapters;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;

public final class SwitchingConsumer implements IOConsumer {
    // Picks which of the composed library calls accept() runs.
    public final int mode;
    public final Object first;
    public final Object second;

    public SwitchingConsumer(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public SwitchingConsumer(IOFunction ioFunction, IOConsumer iOConsumer) {
        this.mode = 1;
        // The swapped assignment matches case 1 in accept, which reads the function from second
        // and the consumer from first.
        this.second = ioFunction;
        this.first = iOConsumer;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        switch (this.mode) {
            case 0:
                IOConsumer.a((IOConsumer) this.first, (IOConsumer) this.second, obj);
                return;
            case 1:
                IOFunction.i((IOFunction) this.second, (IOConsumer) this.first, obj);
                return;
            default:
                IOFunction.j((IOFunction) this.first, (Consumer) this.second, obj);
                return;
        }
    }
}
