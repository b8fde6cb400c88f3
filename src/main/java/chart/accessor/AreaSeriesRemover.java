package chart.accessor;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSeriesRemover implements Consumer {
    // selects which element list accept removes from
    public final int opcode;
    public final CTAreaSerImpl target;
    public AreaSeriesRemover(CTAreaSerImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        final int opcode = this.opcode;
        final int index = (Integer) input;
        final CTAreaSerImpl target = this.target;
        // Codes differ from AreaSeriesFunction's: here 0 means error bars, 1 means data points,
        // and any other value means trendlines.
        switch (opcode) {
            case 0: target.removeErrBars(index); return;
            case 1: target.removeDPt(index); return;
            default: target.removeTrendline(index); return;
        }
    }
}
