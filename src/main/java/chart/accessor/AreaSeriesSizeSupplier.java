package chart.accessor;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

/**
 * Reports the size of one area series list, boxed as an Integer. The opcode picks the list,
 * matching the numbering of AreaSeriesRemover.
 */
public final class AreaSeriesSizeSupplier implements Supplier {
    // selects which element list's size get reports
    public final int opcode;
    public final CTAreaSerImpl target;
    public AreaSeriesSizeSupplier(CTAreaSerImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object get() {
        final int opcode = this.opcode;
        final CTAreaSerImpl target = this.target;
        switch (opcode) {
            case 0: return target.sizeOfErrBarsArray();
            case 1: return target.sizeOfDPtArray();
            // Any opcode other than 0 and 1 reports the trendline count.
            default: return target.sizeOfTrendlineArray();
        }
    }
}
