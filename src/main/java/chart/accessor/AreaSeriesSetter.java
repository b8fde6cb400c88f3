package chart.accessor;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSeriesSetter implements BiConsumer {
    // selects which element list accept writes to
    public final int opcode;
    public final CTAreaSerImpl target;
    public AreaSeriesSetter(CTAreaSerImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object first, Object second) {
        final int opcode = this.opcode;
        // A null first argument fails at this unboxing whichever opcode is set.
        final int index = (Integer) first;
        switch (opcode) {
            case 0: {
                CTErrBars value = (CTErrBars) second;
                target.setErrBarsArray(index, value);
                return;
            }
            // Every opcode other than 0 lands here, so second must then be a CTDPt or the cast
            // throws ClassCastException.
            default: {
                CTDPt value = (CTDPt) second;
                target.setDPtArray(index, value);
                return;
            }
        }
    }
}
