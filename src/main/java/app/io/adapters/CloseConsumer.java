/*
 * An IOConsumer whose accept forwards its argument to one of two library static helpers chosen by
 * mode: IOConsumer.b for mode 0, IOUtils.b for any other value.
 */
package app.io.adapters;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class CloseConsumer implements IOConsumer {
    public final int mode;

    public CloseConsumer(int i) {
        this.mode = i;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                IOConsumer.b(obj);
                return;
            default:
                // Requires a ThresholdingOutputStream argument; any other type fails the cast.
                IOUtils.b((ThresholdingOutputStream) obj);
                return;
        }
    }
}
